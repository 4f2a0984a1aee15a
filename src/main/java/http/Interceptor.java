/*
 * Declares a single step that receives a Chain and returns a Response.
 */
package http;

public interface Interceptor {
    Response intercept(Chain chain);
}

/*
 * Wraps a reflective Type together with a cached hash. The constructor stores the result of b_2.j
 * on the non-null type, a Class from b_2.H, and that stored type's hash code. equals then compares
 * stored types through b_2.y.
 */
package x9;

import java.lang.reflect.Type;
import java.util.Objects;

import q8.b_2;

public final class a_2 {
   public final Type b;
   public final Class a;
   public final int c;

   public a_2(Type type) {
      // requireNonNull throws NullPointerException for a null type before any field is assigned.
      this.b = b_2.j((Type)Objects.requireNonNull(type));
      this.a = b_2.H(this.b);
      this.c = this.b.hashCode();
   }

   public final boolean equals(Object o) {
      // Any argument that is not an a_2, including null, yields false.
      if (o instanceof a_2) {
         Type otherType = ((a_2)o).b;
         return b_2.y(this.b, otherType);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.c;
   }

   public final String toString() {
      return b_2.t0(this.b);
   }
}

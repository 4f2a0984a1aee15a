/*
 * Maps an index to one of four results through invoke: Unit after an optional read of
 * LazyHolder.instance, a new empty ArrayList, a FlowWrapper holding 200 or 500, or a new
 * CoroutineScope on Dispatchers.Main. The companion keeps one shared provider for each index from
 * 0 to 20, plus two named aliases. invoke builds a new object on each call, so callers that share
 * a provider still get separate lists and scopes.
 */
package app.splash

import app.mainactivity.actions.LazyHolder
import app.playlist.FlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Indexed lambdas used by the splash screen: delays, empty lists
 * and a main-thread coroutine scope.
 */
class SplashLambdaProvider(private val index: Int) : () -> Any? {

    /**
     * Indexes 9 and 10 give a FlowWrapper of 500. Indexes 12, 14 and 20, and any index below 0 or
     * above 20, give 200. Indexes 11 and 16 give a scope, and 1, 13, 15, 17, 18 and 19 give an
     * empty list. Indexes 0 and 2 to 8 return Unit.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> readState()
            1 -> createList()
            2 -> readState()
            3 -> readState()
            4 -> readState()
            5 -> readState()
            6 -> readState()
            7 -> readState()
            8 -> readState()
            9 -> getDuration()
            10 -> getDuration()
            11 -> createOptions()
            12 -> getDuration()
            13 -> createList()
            14 -> getDuration()
            15 -> createList()
            16 -> createOptions()
            17 -> createList()
            18 -> createList()
            19 -> createList()
            20 -> getDuration()
            else -> getDuration()
        }
    }

    // Only touches the shared holder; the value itself is not used.
    private fun readState() {
        // Of the indexes routed here, only 2, 3, 5 and 6 read LazyHolder.instance; 0, 4, 7 and 8
        // do nothing.
        when (index) {
            2 -> { val holder = LazyHolder.instance }
            3 -> { val holder = LazyHolder.instance }
            5 -> { val holder = LazyHolder.instance }
            6 -> { val holder = LazyHolder.instance }
        }
    }

    private fun getDuration(): FlowWrapper = when (index) {
        20 -> FlowWrapper(200L)
        14 -> FlowWrapper(200L)
        12 -> FlowWrapper(200L)
        10 -> FlowWrapper(500L)
        9 -> FlowWrapper(500L)
        else -> FlowWrapper(200L)
    }

    /**
     * CoroutineScope adds its own Job when the context has none, so cancelling a scope from one
     * call leaves scopes from other calls running.
     */
    private fun createOptions(): CoroutineScope = CoroutineScope(Dispatchers.Main)

    private fun createList(): ArrayList<Any?> = when (index) {
        1 -> ArrayList()
        13 -> ArrayList()
        15 -> ArrayList()
        17 -> ArrayList()
        18 -> ArrayList()
        19 -> ArrayList()
        else -> ArrayList()
    }

    companion object {
        val PROVIDER_0 = SplashLambdaProvider(0)
        @JvmField
        val PROVIDER_1 = SplashLambdaProvider(1)
        val PROVIDER_2 = SplashLambdaProvider(2)
        val PROVIDER_3 = SplashLambdaProvider(3)
        val PROVIDER_4 = SplashLambdaProvider(4)
        val PROVIDER_5 = SplashLambdaProvider(5)
        val PROVIDER_6 = SplashLambdaProvider(6)
        val PROVIDER_7 = SplashLambdaProvider(7)
        val PROVIDER_8 = SplashLambdaProvider(8)
        val PROVIDER_9 = SplashLambdaProvider(9)
        val PROVIDER_10 = SplashLambdaProvider(10)
        @JvmField val PROVIDER_11 = SplashLambdaProvider(11)
        @JvmField val PROVIDER_12 = SplashLambdaProvider(12)
        val PROVIDER_13 = SplashLambdaProvider(13)
        val PROVIDER_14 = SplashLambdaProvider(14)
        val PROVIDER_15 = SplashLambdaProvider(15)
        @JvmField val PROVIDER_16 = SplashLambdaProvider(16)
        val PROVIDER_17 = SplashLambdaProvider(17)
        val PROVIDER_18 = SplashLambdaProvider(18)
        val PROVIDER_19 = SplashLambdaProvider(19)
        val PROVIDER_20 = SplashLambdaProvider(20)

        /** VideosActivity's click throttle (a FlowWrapper of 200) and its list of event subscriptions. */
        @JvmField val MAIN_EVENTS_INITIALIZER = SplashLambdaProvider(12)
        @JvmField val SUBSCRIPTIONS_INITIALIZER = SplashLambdaProvider(13)
    }
}

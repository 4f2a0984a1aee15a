/*
 * Wraps a deferred action as a zero-argument function whose behavior is picked by kind, with
 * source, arg and extra cast to different types for each kind. Kinds 0 to 2 go through execute and
 * return Unit, while any other kind returns a certificate list from computeCertificates.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.c_2
import androidx.appcompat.app.AppCompatActivity as m_2
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// Deferred ad and certificate actions, chosen by kind.
class AdTask(
    val kind: Int,
    val source: Any,
    val arg: Any,
    val extra: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                execute()
            }
            1 -> {
                execute()
            }
            2 -> {
                execute()
            }
            else -> computeCertificates()
        }
    }

    /**
     * Kind 3 passes the arg list and extra string to j on source's b, and keeps arg unchanged when
     * b is null. Other kinds take the chain from arg's a() and require b to be non-null.
     */
    fun computeCertificates(): List<*> {
        return if (kind == 3) {

            val cleaned = (source as cg.m_2)
                .b?.j(arg as List<*>, extra as String) ?: (arg as List<*>)

            cleaned.map { (it as X509Certificate) }
        } else {

            val cleaner = (source as cg.m_2).b

            val chain = (arg as cg.w).a()

            cleaner!!.j(chain, (extra as cg.a_2).i.d)
        }
    }

    fun execute() {
        when (kind) {
            0 -> {
                (source as Function0<*>)()

                val activity = (arg as m_2)

                c_2.R(activity, false)

                // This stops extra from receiving further lifecycle events from this activity.
                activity.lifecycle.removeObserver(extra as AdLifecycleObserver)
            }
            1 -> {
                val appOpenState = (source as AppLifecycleState)
                val appOpenAd = appOpenState.appOpenAd
                if (appOpenAd != null) {
                    appOpenAd.show((arg as Activity))
                } else {
                    // With no ad loaded, a non-null LiveData is set to Unit, so observers are
                    // notified in place of a shown ad. A null LiveData skips this.
                    val liveData = extra as MutableLiveData<Unit>?

                    appOpenState.adConfigManager.name

                    appOpenState.adConfigManager.adConfig.getAdType()

                    liveData?.setValue(Unit)
                }
            }
            else -> {
                val interstitialState = (source as InterstitialAdLoader)
                val interstitialAd = interstitialState.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show((arg as m_2))
                } else {
                    val liveData = extra as MutableLiveData<Unit>?

                    interstitialState.adConfigManager.name

                    interstitialState.adConfigManager.adConfig.getAdType()

                    liveData?.setValue(Unit)
                }
            }
        }
    }
}

/*
 * Robolectric tests of two binding delegates on ExchangeBinding: an activity property through
 * ViewBindingDelegate and a fragment property through FragmentViewBinding. Each test reads the
 * binding twice to check that it is cached, and checks that its root is the host's content view or
 * the fragment's view. It then ends that view's lifecycle and expects a new binding.
 */
package app.binding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.ExchangeBinding
import com.bririlor.user.R
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingDelegateTest {

    class HostActivity : AppCompatActivity() {
        val binding by ViewBindingDelegate(ExchangeBinding::class.java, this)
    }

    class HostFragment : Fragment() {
        val binding by FragmentViewBinding(ExchangeBinding::class.java, this)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.activity_exchange, container, false)
    }

    @Test
    fun activityBindingIsTheContentViewAndIsDroppedOnDestroy() {
        // HostActivity sets no content view itself, so the root assertion below holds only if the
        // delegate installed the binding's root.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        val first = activity.binding
        assertSame(first, activity.binding)
        assertSame(first.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        controller.pause().stop().destroy()
        // After destroy, the delegate has to have dropped its cached binding, so the next read
        // builds a new one.
        assertNotSame(first, activity.binding)
    }

    @Test
    fun fragmentBindingFollowsTheFragmentsView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(fragment.view, first.root)
        assertSame(first, fragment.binding)

        // Detaching and then attaching destroys and recreates the fragment's view, so the binding
        // has to follow the new view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertNotSame(first, fragment.binding)
        assertSame(fragment.view, fragment.binding.root)
    }
}

/*
 * Checks what OwnerState holds after it hands over to a ReleasableContinuation waiter, once
 * through launch and once through attemptSuspend followed by completeWith. The handover clears the
 * owner field but keeps the single permit taken. Cancelling the waiter's job afterwards sets the
 * owner to NO_OWNER_MARKER and returns the permit.
 */
package app.webui

import jobs.CancellableDelegate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric keeps kotlinx.coroutines' android.os.Build probe (on cancellation) inside its sandbox.
@RunWith(RobolectricTestRunner::class)
class OwnerStateTest {
    // The lock is handed to a waiter (by resume or by tryResume), which is cancelled before it runs.
    @Test
    fun resumedWaiterClearsTheOwnerAndReleasesWhenCancelled() = runBlocking {
        for (byTryResume in listOf(false, true)) {
            val state = OwnerState()
            // Taking the permit and naming an owner makes the state look held before the waiter
            // arrives.
            state.permits.tryAcquire()
            OwnerState.OWNER_UPDATER.set(state, "holder")
            lateinit var waiter: ReleasableContinuation
            // UNDISPATCHED runs the body at once up to the suspension point, so waiter is assigned
            // before the next line uses it.
            val job = launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCancellableCoroutine<Any> { waiter = ReleasableContinuation(state, CancellableDelegate(it)) }
            }
            if (byTryResume) waiter.completeWith(waiter.attemptSuspend(Unit, null))
            else waiter.launch(Unit, null)
            assertNull(OwnerState.OWNER_UPDATER.get(state))
            assertEquals(0, state.permits.availablePermits)
            job.cancel()
            job.join()
            // The owner changes from null to the marker, and the permit comes back, only through
            // the cancellation. join waits until that cleanup has run.
            assertSame(OwnerMarkers.NO_OWNER_MARKER, OwnerState.OWNER_UPDATER.get(state))
            assertEquals(1, state.permits.availablePermits)
        }
    }
}

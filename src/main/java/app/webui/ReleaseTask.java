package app.webui;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

// kotlinx.coroutines.sync.SemaphoreAndMutexImpl: the lock's one permit, in a real Semaphore; run = release().
public class ReleaseTask {
    public final Semaphore permits = SemaphoreKt.Semaphore(1, 0);

    public final void run() {
        this.permits.release();
    }
}

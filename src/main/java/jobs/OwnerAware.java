package jobs;

import dispatch.ChildJob;

// kotlinx.coroutines.Waiter (dispatchChild = invokeOnCancellation(segment, index)).
public interface OwnerAware {
    void dispatchChild(ChildJob segment, int index);
}

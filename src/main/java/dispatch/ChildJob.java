package dispatch;

import kotlinx.coroutines.internal.Segment;

// kotlinx.coroutines.internal.Segment.
public abstract class ChildJob<S extends ChildJob<S>> extends Segment<S> {
    protected ChildJob(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }
}

package errors;

import kotlin.NoWhenBranchMatchedException;

// kotlin.NoWhenBranchMatchedException.
public final class UnexpectedResult extends NoWhenBranchMatchedException {
}

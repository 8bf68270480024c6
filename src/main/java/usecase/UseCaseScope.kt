package usecase

/** The state of a dialog, which its confirm callback gets as receiver. */
class UseCaseScope

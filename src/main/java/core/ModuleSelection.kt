package core

// The item chosen on the install screen besides the method (none until one is picked).
data class ModuleSelection(val item: String?)

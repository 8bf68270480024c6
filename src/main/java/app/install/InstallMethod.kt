package app.install

// The install methods, which the screens package holds under its own names.
typealias InstallMethod = screens.InstallMethod
typealias SelectFileMethod = screens.FileInstallMethod
typealias DirectInstallMethod = screens.DirectInstallMethod
typealias InactiveSlotMethod = screens.AlternateInstallMethod

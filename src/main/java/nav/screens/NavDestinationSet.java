/*
 * Defines seven argument-free navigation destinations as instances of one class, told apart by
 * screenIndex, which every method switches on. The route, base route and toString name are fixed
 * strings per index, the argument and deep-link lists are empty, and argsFrom and invoke deal only
 * in Unit, so building or reading these destinations needs no bundle data. Content draws the
 * matching screen inside a restart group that can be skipped when the destination scope is
 * unchanged, then stores a RecomposeLambda in the scope returned by endRestartGroup. Only the app
 * profile template branch first builds a remembered ResultRecipient for ResultOriginDestination.
 */
package nav.screens;

import app.webui2.AppUtilsKt;

import app.webui.navigation.NavHandle;

import app.garnolor.NavDestinationHolder;

import androidx.navigation.NavBackStackEntry;

import runtime.RecomposeScope;
import S.UiComposer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import spec.ComposeDestination;
import spec.DestinationBuilder;
import spec.NavDestination;

import result.ResultRecipient;

import navtype.ResultNavType;

import template.ViewModelScreenHost;

import lambdas.RecomposeLambda;

import content.SettingsAndBackupContent;
import content.SuperUserContent;

import home.HomeScreenContent;

import modules.ModuleScreenContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.Bundle;

import java.util.List;

public final class NavDestinationSet extends ComposeDestination implements NavDestination {
   /**
    * One shared instance per screen, each created once in the static initializer below with its
    * fixed index.
    */
   public static final NavDestinationSet appProfileTemplateDestination;
   public static final NavDestinationSet backupRestoreDestination;
   public static final NavDestinationSet homeDestination;
   public static final NavDestinationSet installDestination;
   public static final NavDestinationSet moduleDestination;
   public static final NavDestinationSet settingDestination;
   public static final NavDestinationSet superUserDestination;
   /**
    * Chooses the branch in every switch: 0 to 5 have their own cases, and any other value falls to
    * the default branch, which serves the super user screen.
    */
   public final int screenIndex;

   static {
      // Index mapping used by all switches: 0 app profile template, 1 backup/restore, 2 home, 3
      // install, 4 module, 5 setting, 6 super user (reached through default).
      homeDestination = new NavDestinationSet(2);
      moduleDestination = new NavDestinationSet(4);
      installDestination = new NavDestinationSet(3);
      settingDestination = new NavDestinationSet(5);
      backupRestoreDestination = new NavDestinationSet(1);
      superUserDestination = new NavDestinationSet(6);
      appProfileTemplateDestination = new NavDestinationSet(0);
   }

   /**
    * The constructor accepts any int; an index outside 0 to 5 behaves exactly like
    * superUserDestination in every method.
    */
   public NavDestinationSet(int index) {
      this.screenIndex = index;
   }

   /**
    * Every branch follows one pattern. It rejects a null destinationScope, sets bit 4 or bit 2 in
    * dirty from composer.changed, and skips the screen body only when the low two bits of dirty equal 2
    * and composer.isSkipping() returns true.
    */
   @Override
   public final void Content(NavDestinationHolder destinationScope, UiComposer composer, int changed) {
      switch (this.screenIndex) {
         case 0: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            // Each branch opens its restart group with its own fixed key, so the composer keeps
            // the groups of different screens apart.
            composer.startRestartGroup(527996559);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            // Worked example: changed 0 and an unchanged scope give dirty 2, and 2 & 3 == 2, so
            // the body is skipped if the composer is skipping; a changed scope gives dirty 4, 4 &
            // 3 == 0, so the body runs; changed 1 gives dirty 3 even for an unchanged scope, so
            // the body always runs.
            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The NavHandle from destinationScope.createScope() is the only input passed to the
               // screen composable in every branch.
               NavHandle navHandle = destinationScope.createScope();
               ResultNavType resultType = ResultNavType.DEFAULT;
               composer.startReplaceGroup(1363506722);
               // The KClass of ResultOriginDestination serves both as a remember key and as the
               // origin handed to ResultRecipient.
               KClass originClass = Reflection.getOrCreateKotlinClass(ResultOriginDestination.class);
               NavBackStackEntry backStackEntry = destinationScope.backStackEntry.entry;
               // Fails fast with a descriptive exception if the back stack entry is null, before
               // it is used as a remember key.
               Intrinsics.checkNotNullParameter(backStackEntry, "navBackStackEntry");
               composer.startReplaceGroup(-393982725);
               composer.startReplaceGroup(-1796780189);
               // The result recipient is remembered and recreated when any of its keys changes
               boolean entryOrOriginChanged = composer.changed(backStackEntry) | composer.changed(originClass);
               // Non-short-circuit | keeps every composer.changed call running on each pass, so
               // each key is checked against its own stored slot in the same order each time; ||
               // would skip later checks and shift the slot positions.
               boolean keysChanged = composer.changed(resultType) | entryOrOriginChanged;
               Object remembered = composer.rememberedValue();
               // A new recipient is also built when composer.rememberedValue() returns Composer.Empty, even
               // if no key changed.
               if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ResultRecipient(backStackEntry, originClass);
                  composer.updateRememberedValue(remembered);
               }

               // The cast holds because the only value ever stored at this remember slot is the
               // ResultRecipient built just above.
               ResultRecipient resultRecipient = (ResultRecipient) remembered;
               // One composer.endGroup(false) follows for each of the three composer.startReplaceGroup calls above.
               composer.endGroup(false);
               composer.endGroup(false);
               composer.endGroup(false);
               // The trailing 0 passes no changed-flag bits to the screen, leaving it to compare
               // its own inputs.
               ViewModelScreenHost.AppProfileTemplateScreen(navHandle, resultRecipient, composer, 0);
            }

            // The RecomposeLambda receives the original changed value, not dirty, together with a
            // branch-specific integer (11 here), this destination and the scope; when
            // endRestartGroup returns null no lambda is stored.
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 11, this, destinationScope);
            }
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            // Same skip-or-draw pattern as case 0, but without the ResultRecipient setup; the
            // lambda tag is 12.
            composer.startRestartGroup(-415672717);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               SettingsAndBackupContent.BackupRestoreScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 12, this, destinationScope);
            }
            break;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            composer.startRestartGroup(1037491183);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               // The home screen gets only the NavHandle; its lambda tag below is 15.
               HomeScreenContent.HomeScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 15, this, destinationScope);
            }
            break;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            composer.startRestartGroup(-1805712751);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               // Install screen body; lambda tag 16.
               AppUtilsKt.InstallScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 16, this, destinationScope);
            }
            break;
         }
         case 4: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            composer.startRestartGroup(1059977679);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               // Module screen body; lambda tag 17.
               ModuleScreenContent.ModuleScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 17, this, destinationScope);
            }
            break;
         }
         case 5: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            composer.startRestartGroup(-1550890309);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               // Setting screen body; lambda tag 18.
               SettingsAndBackupContent.SettingScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 18, this, destinationScope);
            }
            break;
         }
         // Index 6 and any other value outside 0 to 5 draw the super user screen here, with lambda
         // tag 19.
         default: {
            Intrinsics.checkNotNullParameter(destinationScope, "<this>");
            composer.startRestartGroup(-1922918041);
            int dirty = changed;
            if (composer.changed(destinationScope)) {
               dirty = changed | 4;
            } else {
               dirty = changed | 2;
            }

            if ((dirty & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               NavHandle navHandle = destinationScope.createScope();
               SuperUserContent.SuperUserScreen(navHandle, composer, 0);
            }

            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RecomposeLambda(changed, 19, this, destinationScope);
            }
         }
      }
   }

   /**
    * Every index returns the shared empty list, so none of these destinations declares a
    * navigation argument.
    */
   @Override
   public final List getArguments() {
      switch (this.screenIndex) {
         case 0:
            return EmptyList.INSTANCE;
         case 1:
            return EmptyList.INSTANCE;
         case 2:
            return EmptyList.INSTANCE;
         case 3:
            return EmptyList.INSTANCE;
         case 4:
            return EmptyList.INSTANCE;
         case 5:
            return EmptyList.INSTANCE;
         default:
            return EmptyList.INSTANCE;
      }
   }

   /**
    * Matches getRoute for every index, since no argument placeholders are appended to these
    * routes.
    */
   @Override
   public final String getBaseRoute() {
      switch (this.screenIndex) {
         case 0:
            return "app_profile_template_screen";
         case 1:
            return "backup_restore_screen";
         case 2:
            return "home_screen";
         case 3:
            return "install_screen";
         case 4:
            return "module_screen";
         case 5:
            return "setting_screen";
         default:
            return "super_user_screen";
      }
   }

   /**
    * No destination in this set registers a deep link; each index yields the empty list.
    */
   @Override
   public final List getDeepLinks() {
      switch (this.screenIndex) {
         case 0:
            return EmptyList.INSTANCE;
         case 1:
            return EmptyList.INSTANCE;
         case 2:
            return EmptyList.INSTANCE;
         case 3:
            return EmptyList.INSTANCE;
         case 4:
            return EmptyList.INSTANCE;
         case 5:
            return EmptyList.INSTANCE;
         default:
            return EmptyList.INSTANCE;
      }
   }

   /**
    * Route strings must stay unique across the seven screens, because the index-to-route mapping
    * here is the only thing that tells them apart by route.
    */
   @Override
   public final String getRoute() {
      switch (this.screenIndex) {
         case 0:
            return "app_profile_template_screen";
         case 1:
            return "backup_restore_screen";
         case 2:
            return "home_screen";
         case 3:
            return "install_screen";
         case 4:
            return "module_screen";
         case 5:
            return "setting_screen";
         default:
            return "super_user_screen";
      }
   }

   /**
    * The cast makes any non-null argument other than Unit throw ClassCastException; a null still
    * passes the cast. The destination then returns itself, as there is no argument to fold into
    * the route.
    */
   @Override
   public final DestinationBuilder invoke(Object navArgs) {
      switch (this.screenIndex) {
         case 0: {
            Unit args = (Unit) navArgs;
            return this;
         }
         case 1: {
            Unit args = (Unit) navArgs;
            return this;
         }
         case 2: {
            Unit args = (Unit) navArgs;
            return this;
         }
         case 3: {
            Unit args = (Unit) navArgs;
            return this;
         }
         case 4: {
            Unit args = (Unit) navArgs;
            return this;
         }
         case 5: {
            Unit args = (Unit) navArgs;
            return this;
         }
         default: {
            Unit args = (Unit) navArgs;
            return this;
         }
      }
   }

   /**
    * The bundle is ignored and Unit.INSTANCE is returned, matching the Unit argument type that
    * invoke expects.
    */
   @Override
   public final Object argsFrom(Bundle bundle) {
      switch (this.screenIndex) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }

   /**
    * The printed name follows the same index mapping as the routes, with the default branch
    * printing the super user name.
    */
   @Override
   public final String toString() {
      switch (this.screenIndex) {
         case 0:
            return "AppProfileTemplateScreenDestination";
         case 1:
            return "BackupRestoreScreenDestination";
         case 2:
            return "HomeScreenDestination";
         case 3:
            return "InstallScreenDestination";
         case 4:
            return "ModuleScreenDestination";
         case 5:
            return "SettingScreenDestination";
         default:
            return "SuperUserScreenDestination";
      }
   }
}

/*
 * Wraps the AppInfo given to the app profile screen as its navigation argument in a value object
 * whose equality, hash code and text form all come from that one field.
 */
package nav.screens;

import kotlin.jvm.internal.Intrinsics;

import apps.AppInfo;

public final class AppProfileScreenArgs {
   public final AppInfo appInfo;

   public AppProfileScreenArgs(AppInfo appInfo_) {
      appInfo = appInfo_;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof AppProfileScreenArgs)) {
         return false;
      } else {
         AppProfileScreenArgs other = (AppProfileScreenArgs)object;
         // Intrinsics.areEqual treats two null values as equal and otherwise calls appInfo's own
         // equals, so equality follows AppInfo's definition.
         if (!Intrinsics.areEqual(this.appInfo, other.appInfo)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.appInfo.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AppProfileScreenDestinationNavArgs(appInfo=");
      builder.append(this.appInfo);
      builder.append(")");
      return builder.toString();
   }
}

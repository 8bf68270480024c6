/*
 * Holds the FlashData given to the flash screen as its single navigation argument, with equals,
 * hashCode and toString all derived from that field.
 */
package nav.screens;

import app.feature.FlashData;

import kotlin.jvm.internal.Intrinsics;

public final class FlashScreenArgs {
   public final FlashData flashIt;

   public FlashScreenArgs(FlashData flashIt_) {
      this.flashIt = flashIt_;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof FlashScreenArgs)) {
         return false;
      } else {
         FlashScreenArgs other = (FlashScreenArgs)object;
         // Two null flashIt values compare equal here; otherwise FlashData's own equals decides.
         if (!Intrinsics.areEqual(this.flashIt, other.flashIt)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.flashIt.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlashScreenDestinationNavArgs(flashIt=");
      // StringBuilder.append(Object) goes through String.valueOf, so a null flashIt prints as
      // null.
      builder.append(this.flashIt);
      builder.append(")");
      return builder.toString();
   }
}

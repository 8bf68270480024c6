/*
 * Carries the module id string given to the execute-module-action screen as its navigation
 * argument; two instances are equal exactly when their ids are equal strings, and the hash code is
 * the id's string hash.
 */
package nav.screens;

import helpers.ComposeRememberHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteModuleActionScreenArgs {
   public final String moduleId;

   public ExecuteModuleActionScreenArgs(String moduleId_) {
      this.moduleId = moduleId_;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ExecuteModuleActionScreenArgs)) {
         return false;
      } else {
         ExecuteModuleActionScreenArgs other = (ExecuteModuleActionScreenArgs)object;
         if (!Intrinsics.areEqual(this.moduleId, other.moduleId)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // String.hashCode agrees with String equality, so two equal argument objects with non-null
      // ids share a hash code.
      return this.moduleId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExecuteModuleActionScreenDestinationNavArgs(moduleId=");
      return ComposeRememberHelper.appendAndToString(builder, this.moduleId, ")");
   }
}

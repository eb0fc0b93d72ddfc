/*
 * Stateless predicate applying the same test as NotFlaggedFilter: a target passes only while its
 * dead flag is false.
 */
package app.collision;

import app.battle.shots.Target;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotFlaggedShellFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   /**
    * One shared instance is enough because invoke reads only its argument.
    */
   public static final NotFlaggedShellFilter INSTANCE = new NotFlaggedShellFilter();

   @Override
   public Boolean invoke(Target target) {
      Intrinsics.checkNotNullParameter(target, "it");
      return !target.dead;
   }

   public NotFlaggedShellFilter() {
      super(1);
   }
}

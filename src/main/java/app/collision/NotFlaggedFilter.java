/*
 * Stateless predicate that accepts a target whose dead flag is false, so live targets pass and
 * dead ones are dropped.
 */
package app.collision;

import app.battle.shots.Target;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotFlaggedFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
   /**
    * Holds no state, so this one shared instance can serve every caller.
    */
   public static final NotFlaggedFilter INSTANCE = new NotFlaggedFilter();

   @Override
   public Boolean invoke(Target target) {
      Intrinsics.checkNotNullParameter(target, "it");
      return !target.dead;
   }

   public NotFlaggedFilter() {
      super(1);
   }
}

/*
 * Zero-argument callback whose result depends on checkIdx: indices 0 and 1 return Unit, and any
 * other index reports whether the owner's database may be refreshed.
 */
package app.room;

import app.functions.ZeroArgFunction;

import kotlin.Unit;

public final class ConditionCheck
  implements ZeroArgFunction
{
  public final int checkIdx;
  public final TableTracker owner;

  public ConditionCheck(TableTracker owner, int paramInt) { this.checkIdx = paramInt;
    this.owner = owner; }

  @Override
  public final Object invoke() {
    if (checkIdx == 0) {
      this.owner.getClass(); return Unit.INSTANCE;
    }if (checkIdx == 1) {
      this.owner.getClass(); return Unit.INSTANCE;
    }
    // The result is false only when the database is open and refresh is not allowed, so a closed
    // database yields true whatever the refresh setting.
    boolean bool;
    if ((owner.database.isOpen()) && (!owner.database.isRefreshAllowed())) {
      bool = false;
    } else
      bool = true;

    return Boolean.valueOf(bool);
  }
}

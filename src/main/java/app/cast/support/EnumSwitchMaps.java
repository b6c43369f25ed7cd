/*
 * Builds two static int tables once, when the class loads. Each table is indexed by enum ordinal
 * and holds small case numbers starting at 1, and an ordinal given no number keeps 0. Each entry
 * is set inside its own try block that catches NoSuchFieldError, so a missing enum constant skips
 * only that entry and the rest of the table still fills.
 */
package app.cast.support;

import transfer.ImportStatus;
import transfer.ExportStatus;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$app$cast$support$StreamStatus;
  public static final int[] $SwitchMap$results$ResponseStatus;

  static {
    // Sized by PurchaseTier's value count. The fills below give ordinal 2 the number 1, 3 the
    // number 2, 0 the number 3 and 1 the number 4, so a lookup of ordinal 0 yields 3.
    int[] statusOrdinals = new int[PurchaseTier.values().length];
    try {
      statusOrdinals[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      PurchaseTier status = PurchaseTier.UNKNOWN;
      statusOrdinals[3] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      PurchaseTier status = PurchaseTier.UNKNOWN;
      statusOrdinals[0] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      PurchaseTier status = PurchaseTier.UNKNOWN;
      statusOrdinals[1] = 4;
    } catch (NoSuchFieldError e) {}
    int[] resultOrdinals = new int[ExportStatus.values().length];
    try {
      resultOrdinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ExportStatus result = ExportStatus.Success;
      resultOrdinals[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ExportStatus result = ExportStatus.Success;
      resultOrdinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ExportStatus result = ExportStatus.Success;
      resultOrdinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ExportStatus result = ExportStatus.Success;
      resultOrdinals[4] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$cast$support$StreamStatus = statusOrdinals;
    // Sized by ImportStatus's value count; ordinals 0 to 5 map in order to 1 to 6, so ordinal 4
    // yields 5.
    int[] responseOrdinals = new int[ImportStatus.values().length];
    try {
      responseOrdinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ImportStatus response = ImportStatus.Success;
      responseOrdinals[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ImportStatus response = ImportStatus.Success;
      responseOrdinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ImportStatus response = ImportStatus.Success;
      responseOrdinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ImportStatus response = ImportStatus.Success;
      responseOrdinals[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ImportStatus response = ImportStatus.Success;
      responseOrdinals[5] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$results$ResponseStatus = responseOrdinals;
  }
}

/*
 * Receives billing query callbacks and writes their results into the owning BillingManager. A
 * product-details response becomes a map that replaces owner.productDetails as a whole. A
 * purchases response replaces the contents of owner.purchases and is then handed to
 * owner.purchasesListener. In both callbacks a nonzero field a skips the update and logs field b
 * instead, leaving the earlier state in place.
 */
package app.billing;

import app.cast.support.BillingPurchases;
import app.room.QueryFunction;

import ea.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import logging.AppLog;

public final class BillingQueryHandler implements billing.QueryListener {
   public final BillingManager owner;

   public BillingQueryHandler(BillingManager owner) {
      super();
      this.owner = owner;
   }

   public void onProductDetailsResponse(e_2 billingResult, ArrayList productDetailsList) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.a == 0) {
         Stream stream = productDetailsList.stream();
         QueryFunction keyFunction = new QueryFunction(2);
         LambdaFunctionAdapter keyMapper = new LambdaFunctionAdapter(0, keyFunction);
         QueryFunction valueFunction = new QueryFunction(3);
         // Collectors.toMap throws IllegalStateException when two details give the same key and
         // NullPointerException on a null value, so one such entry makes the call throw and
         // productDetails keeps its old map.
         Object collected = stream.collect(Collectors.toMap(keyMapper, new LambdaFunctionAdapter(1, valueFunction)));
         Intrinsics.checkNotNullExpressionValue(collected, "collect(...)");
         Map productDetails = (Map)collected;
         this.owner.productDetails = productDetails;
      } else {
         AppLog.log("BillingManager", "Query product details failed: " + billingResult.b);
      }
   }

   public void onResult(e_2 billingResult, List purchasesList) {
      BillingManager manager = this.owner;
      ArrayList purchases = (ArrayList)manager.purchases;
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.a != 0) {
         AppLog.log("BillingManager", "Query purchases failed: " + billingResult.b);
      } else {
         // The list is cleared and refilled in place, so holders of this same list see the new
         // purchases; purchasesList must be non-null here or checkNotNull throws.
         purchases.clear();
         Intrinsics.checkNotNull(purchasesList);
         purchases.addAll(purchasesList);
         ((BillingPurchases)manager.purchasesListener).handlePurchaseResult(purchasesList);
      }
   }
}

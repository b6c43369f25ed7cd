/*
 * Holds five nullable session settings in final fields and compares by value. equals, hashCode and
 * toString all take the fields in the constructor's order and treat null as a value of its own, so
 * two instances with the same nulls are equal and hash alike.
 */
package app.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;
   public final Boolean sessionEnabled;
   public final Double samplingRate;
   public final Integer restartTimeout;

   /**
    * Parameter order differs from field declaration order: cacheDuration is fourth here but
    * declared first, so match arguments by name when editing calls.
    */
   public SessionConfigs(final Boolean sessionEnabled, final Double samplingRate, final Integer restartTimeout, final Integer cacheDuration, final Long cacheUpdatedTime) {
      super();
      this.sessionEnabled = sessionEnabled;
      this.samplingRate = samplingRate;
      this.restartTimeout = restartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs configs = (SessionConfigs)other;
         // Intrinsics.areEqual is null-safe, so a null field equals only null.
         if (!Intrinsics.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.samplingRate, configs.samplingRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.restartTimeout, configs.restartTimeout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDuration, configs.cacheDuration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain with null hashing to 0: with only sessionEnabled set to true, 1231
      // is multiplied by 31 four times to give 1136854351, and with every field null the hash is
      // 0.
      int updatedTimeHash = 0;
      int fieldHash;
      if (this.sessionEnabled == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.sessionEnabled.hashCode();
      }

      int result = fieldHash * 31;
      if (this.samplingRate == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.samplingRate.hashCode();
      }

      // From here fieldHash and result swap roles, each holding the running total in turn.
      fieldHash = (result + fieldHash) * 31;
      if (this.restartTimeout == null) {
         result = 0;
      } else {
         result = this.restartTimeout.hashCode();
      }

      result = (fieldHash + result) * 31;
      if (this.cacheDuration == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.cacheDuration.hashCode();
      }

      var updatedTime = this.cacheUpdatedTime;
      if (updatedTime != null) {
         updatedTimeHash = updatedTime.hashCode();
      }

      return (result + fieldHash) * 31 + updatedTimeHash;
   }

   @Override
   public String toString() {
      // samplingRate and restartTimeout are printed under the labels sessionSamplingRate and
      // sessionRestartTimeout.
      return "SessionConfigs(sessionEnabled="
         + this.sessionEnabled
         + ", sessionSamplingRate="
         + this.samplingRate
         + ", sessionRestartTimeout="
         + this.restartTimeout
         + ", cacheDuration="
         + this.cacheDuration
         + ", cacheUpdatedTime="
         + this.cacheUpdatedTime
         + ')';
   }
}

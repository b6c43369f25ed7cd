package app.billing;

import app.room.QueryFunction;

import ea.g_2;

import de.sfuhrm.radiobrowser4j.RadioBrowser;

import java.util.Map;
import java.util.function.Function;

/**
 * Adapts a delegate to Function. kind 0 casts the result to String, 1 to g_2, and other values
 * call RadioBrowser.f.
 */
public final class LambdaFunctionAdapter implements Function {
   public final int kind;
   public final Object delegate;

   public LambdaFunctionAdapter(int kind, Object fn) {
      this.kind = kind;
      this.delegate = fn;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
         case 0:
            return (String)((QueryFunction)this.delegate).invoke(value);
         case 1:
            return (g_2)((QueryFunction)this.delegate).invoke(value);
         default:
            // Here delegate must be a String and the input a Map, or the casts throw.
            // RadioBrowser's private key lambda of retrieveValueStationCountList (behind listCountries() etc.);
            // no public RadioBrowser method takes (String, Map), so the same map lookup is done here.
            return (String)((Map)value).get(this.delegate);
      }
   }
}

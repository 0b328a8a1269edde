/*
 * Callback contract for finishing an asynchronous call. It can resolve with a value of one of
 * several types, or reject with a code, message and cause, or with a coded exception.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.List;
import java.util.Map;

public interface Promise {
   void reject(String code, String message, Throwable cause);

   void rejectWithException(CodedException exception);

   void resolve(Object value);

   void resolveBoolean(boolean value);

   void resolveDouble(double value);

   void resolveFloat(float value);

   void resolveInt(int value);

   void resolveList(List value);

   void resolveMap(Map value);

   void resolveNull();

   void resolve(String value);
}

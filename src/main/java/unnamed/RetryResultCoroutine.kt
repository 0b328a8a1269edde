package unnamed

import kotlin.Pair

suspend fun RetryResultCoroutine(loader: ResultLoader, defaultCode: Int, fetchCode: Boolean): Pair<LoadResult, Boolean> {
  val result = try {
    ResultLoader.loadResult(loader, fetchCode)
  } catch (t: Throwable) {
    // on failure the code comes from the loader only when asked for, else the default is used
    FailedResult(if (fetchCode) loader.codeSource().currentCode() else defaultCode, t)
  }
  // fetchCode is returned unchanged beside the result, so callers can tell which code source a
  // failure used.
  return Pair(result, fetchCode)
}

suspend fun RetryResultCoroutineVariant(loader: ResultLoader, defaultCode: Int, fetchCode: Boolean): CodedValue {
  val value = loader.loadValue()
  val code = if (fetchCode) loader.codeSource().currentCode() else defaultCode
  // A null value gives hash 0 and is still wrapped with its code.
  return CodedValue(value?.hashCode() ?: 0, code, value)
}

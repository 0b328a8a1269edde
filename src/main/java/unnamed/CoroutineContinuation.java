/*
 * Continuation base that keeps an execution context and lazily caches an interceptor-wrapped form
 * of itself, taken from the interceptor element stored in that context. intercepted computes and
 * caches the wrapped form on first use. releaseIntercepted hands any wrapped form back to the
 * interceptor and replaces the cache with CompletedHandle.INSTANCE, so later intercepted calls
 * return that marker instead of wrapping again.
 */
package unnamed;

public abstract class CoroutineContinuation extends BaseResumable {
   private final ExecutionContext _context;
   private transient ResumeHandle intercepted;

   public CoroutineContinuation(ResumeHandle completion) {
      // Reuses the completion's context; a null completion leaves the context null, and getContext
      // then fails.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public CoroutineContinuation(ResumeHandle completion, ExecutionContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public ExecutionContext getContext() {
      ExecutionContext context = this._context;
      // Throws NullPointerException when no context was stored.
      context.getClass();
      return context;
   }

   public final ResumeHandle intercepted() {
      ResumeHandle result = this.intercepted;
      // Computed once: the interceptor's result is cached, or this itself when there is no
      // interceptor or it returns null.
      if (result == null) {
         ResumeInterceptor interceptor = (ResumeInterceptor)this.getContext().get(ContextKeys.INTERCEPTOR_KEY);
         if (interceptor != null) {
            result = interceptor.interceptContinuation(this);
            if (result == null) {
               result = this;
            }
         } else {
            result = this;
         }

         this.intercepted = result;
      }

      return result;
   }

   @Override
   public void releaseIntercepted() {
      ResumeHandle current = this.intercepted;
      // Nothing is handed back when the continuation was never intercepted or the cache holds this
      // itself.
      if (current != null && current != this) {
         ContextElement element = this.getContext().get(ContextKeys.INTERCEPTOR_KEY);
         element.getClass();
         ((ResumeInterceptor)element).releaseInterceptedContinuation(current);
      }

      this.intercepted = CompletedHandle.INSTANCE;
   }
}

/*
 * Returns the text classifier from the TextClassificationManager of the view's context, or
 * TextClassifier.NO_OP when that service is unavailable.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
   public static TextClassifier getTextClassifier(TextView view) {
      TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
      TextClassifier classifier;
      // getSystemService returns null when the service is absent.
      if (manager != null) {
         classifier = manager.getTextClassifier();
      } else {
         classifier = TextClassifier.NO_OP;
      }

      return classifier;
   }
}

/*
 * The view that edits text for the Flutter text-input plugin and receives content an input
 * method commits.
 */
package widget;

import android.content.Context;
import android.view.View;

public class TextInputView extends View {
    public TextInputView(Context context) {
        super(context);
    }
}

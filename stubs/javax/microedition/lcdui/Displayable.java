// Stand-in for MIDP's javax.microedition.lcdui.Displayable: an Android View.
package javax.microedition.lcdui;

import android.content.Context;
import android.view.View;

public abstract class Displayable extends View {
	Displayable(Context context) {
		super(context);
	}
}

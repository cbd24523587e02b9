// Stand-in for androidx.multidex, which no registry here serves: on this host every class is
// loaded from one class path, so there is nothing more to install.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}

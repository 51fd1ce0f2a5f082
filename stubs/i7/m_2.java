// Stand-in for Firebase Messaging's intent-handling service (not served): the service that receives intents.
package i7;

import android.content.Intent;

public abstract class m_2 {
    public abstract void a(Intent intent);
}

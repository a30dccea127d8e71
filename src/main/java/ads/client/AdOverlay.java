package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Callbacks named after Android's Activity lifecycle methods, plus create, which takes an
 * IObjectWrapper argument.
 */
public interface AdOverlay extends IInterface {
   void create(IObjectWrapper wrapper);

   void onActivityResult(int requestCode, int resultCode, Intent intent);

   void onCreate(Bundle bundle);

   boolean onBackPressed();

   void onSaveInstanceState(Bundle bundle);

   void onStart();

   void onResume();

   void onPause();

   void onStop();

   void onDestroy();

   void onRestart();

   void onDetach();

   void onFinish();

   void onPostCreate();
}

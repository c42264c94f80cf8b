/*
 * Obtains the device OAID through MdidSdkHelper. The constructor loads the native msaoaidsec
 * library and stores the callback. initOaid loads a PEM certificate from assets and starts the
 * SDK, which later calls onSupport to hand the OAID to the callback. certLoaded records whether
 * certificate setup succeeded, so later initOaid calls skip it only after a success. asyncMode is
 * passed to InitSdk to ask for asynchronous delivery.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OaidHelper implements IIdentifierListener {
    public interface OaidCallback {
        void onOaidLoaded(String oaid);
    }

    public boolean certLoaded = false;
    public boolean asyncMode = true;
    public final OaidCallback callback;

    public OaidHelper(OaidCallback callback) {

        try{
            System.loadLibrary("msaoaidsec");
        }catch (RuntimeException | UnsatisfiedLinkError e){
            e.printStackTrace();
        }
        int sdkVersionCode = MdidSdkHelper.SDK_VERSION_CODE;
        // A differing SDK version code only logs a warning; it does not stop construction.
        if (sdkVersionCode != 20211018) {  //SDK版本适配
            Log.w("DemoHelper", "SDK version not match.");
        }
        this.callback = callback;
    }

    /**
     * Reads the whole asset as text line by line and adds a newline after each line. Any non-empty
     * result therefore ends with a newline. On IOException it returns an empty string.
     */
    public static String readAssetFile(Context context, String filename) {
        try {
            InputStream is = context.getAssets().open(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder textBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                textBuilder.append(line).append('\n');
            }
            return textBuilder.toString();
        } catch (IOException e) {
            Log.e("DemoHelper", "loadPemFromAssetFile failed");
            return "";
        }
    }

    public void initOaid(Context context) {
        if (!certLoaded) {
            String pemCert = readAssetFile(context, "com.bririlor.companionheart.cert.pem");
            // A false result leaves certLoaded false, so the next initOaid call tries the
            // certificate again.
            certLoaded = MdidSdkHelper.InitCert(context, pemCert);
            if (!certLoaded) {
                Log.w("DemoHelper", "getDeviceIds: cert init failed");
            }
        }
        // Caps the SDK's wait for identifiers at 5000 milliseconds.
        MdidSdkHelper.setGlobalTimeout(5000L);
        // The return code is only logged below; the OAID itself arrives later through onSupport.
        int errCode = MdidSdkHelper.InitSdk(context, asyncMode, this);
        IdSupplier sup = new IdSupplierImpl();
        if (errCode == 1008616) {
            Log.w("DemoHelper", "cert not init or check not pass");
        } else if (errCode == 1008612) {
            Log.w("DemoHelper", "device not supported");
        } else if (errCode == 1008613) {
            Log.w("DemoHelper", "failed to load config file");
        } else if (errCode == 1008611) {
            Log.w("DemoHelper", "manufacturer not supported");
        } else if (errCode == 1008614) {
            Log.i("DemoHelper", "result delay (async)");
        } else if (errCode == 1008615) {
            Log.w("DemoHelper", "sdk call error");
        } else if (errCode == 1008610) {
            Log.i("DemoHelper", "result ok (sync)");
        } else {
            Log.w("DemoHelper", "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // A null supplier or a null callback ends here with a warning, and no OAID is delivered.
        if (idSupplier == null) {
            Log.w("DemoHelper", "onSupport: supplier is null");
            return;
        }
        if (callback == null) {
            Log.w("DemoHelper", "onSupport: callbackListener is null");
            return;
        }
        String oaid = idSupplier.getOAID();
        callback.onOaidLoaded(oaid);
    }
}

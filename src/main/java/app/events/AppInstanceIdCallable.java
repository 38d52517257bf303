/*
 * Supplies an app instance id when run as a Callable. With the instanceIdConsentCheck feature on,
 * it returns null if consent is not granted. Otherwise it returns the result of the task the owner
 * service creates for the request.
 */
package app.events;

import com.google.android.gms.internal.measurement.B3_2;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
  public final MeasurementService owner;
  public final ConsentSettings request;

  public AppInstanceIdCallable(MeasurementService service, ConsentSettings request) {
    this.owner = service;
    this.request = request;
  }

  @Override
  public final Object call() {
    B3_2.a();

    if(this.owner.context.config.isFeatureEnabled(null, Constants.instanceIdConsentCheck)) {
      // Either source can deny: the stored consent for the request's app id, or the consent flags
      // carried by the request itself.
      if(!this.owner.getConsent(this.request.appId).isGranted() ||
              !ConsentStatus.parse(this.request.consentFlags).isGranted()) {
        this.owner.getLogs().info.log("Analytics storage consent denied. " +
                "Returning null app instance id");
        return null;
      }
    }

    return this.owner.createInstanceIdTask(this.request).getResult();
  }
}

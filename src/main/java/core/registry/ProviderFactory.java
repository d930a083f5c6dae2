/*
 * Stores seven untyped values and reads them back under different casts, depending on which method
 * is called. build casts them to installation fields, checks the three required ones and returns
 * an InstallationRecord. get treats the same slots as providers and assembles a new UploadJob, and
 * the two size methods read source as a LayoutAxis. An instance only supports the methods whose
 * casts match what was stored; a mismatch surfaces as a ClassCastException at the call.
 */
package core.registry;

import app.scope.ProviderBase;

import app.tasks.DialogScope;
import app.tasks.HashCombiner;

import app.version.TypedDelegate;

import upload.JobPlanner;
import upload.UploadJob;

import android.content.Context;

import java.util.concurrent.Executor;

import installations.InstallationRecord;
import installations.RegistrationState;

import inject.ValueProvider;

import backend.BackendLookup;

import persistence.EventRepository;
import persistence.MetricsRepository;

import guard.SectionGuard;

import clock.WallClock;

import uptime.UptimeClock;

import measure.MeasuredBox;

import layout.LayoutAxis;

import kotlin.jvm.internal.Intrinsics;

// The same fields serve as an installation entry builder, an axis-based size helper and an upload job provider.
public final class ProviderFactory implements ProviderBase {

    public Object source;
    public Object status;
    public Object installationId;
    public Object authToken;
    public Object expiresInSecs;
    public Object creationTimeSecs;
    public Object fid;

    public ProviderFactory(Object source, Object status, Object installationId, Object authToken, Object expiresInSecs, Object creationTimeSecs, Object fid) {
        this.source = source;
        this.status = status;
        this.installationId = installationId;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.creationTimeSecs = creationTimeSecs;
        this.fid = fid;
    }

    /**
     * Leaves every field null, so fill them before calling build or get; build rejects a null
     * status, expiry or creation time.
     */
    public ProviderFactory() {
    }

    public InstallationRecord build() {
        // Collects the name of each missing required value with a leading space; for example, a
        // null status and a null expiry give "Missing required properties: registrationStatus
        // expiresInSecs".
        String missing;
        if ((RegistrationState) this.status == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if ((Long) this.expiresInSecs == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if ((Long) this.creationTimeSecs == null) {
            missing = HashCombiner.textToValue(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new InstallationRecord(
                (String) this.source,
                (RegistrationState) this.status,
                (String) this.installationId,
                (String) this.authToken,
                (Long) this.expiresInSecs,
                (Long) this.creationTimeSecs,
                (String) this.fid
        );
    }

    /**
     * Primary and secondary are opposite sides: for a Horizontal axis the primary is the height
     * and the secondary the width, and for any other axis it is the reverse.
     */
    public int getPrimarySize(MeasuredBox item) {
        LayoutAxis axis = (LayoutAxis) this.source;
        if (axis == LayoutAxis.Horizontal) {
            return item.height;
        }
        return item.width;
    }

    public int getSecondarySize(MeasuredBox source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        if (((LayoutAxis) this.source) == LayoutAxis.Horizontal) {
            return source.width;
        }
        return source.height;
    }

    public void setRegistrationStatus(RegistrationState status) {
        // Rejects null up front, so a status set here always passes build's check.
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
    }

    @Override
    public Object get() {
        // Each call asks every provider again and creates fresh clocks, so two calls give two
        // separate jobs; source must hold a TypedDelegate whose target is the Context.
        return new UploadJob(
                (Context) ((TypedDelegate) this.source).target,
                (BackendLookup) ((ValueProvider) this.status).get(),
                (EventRepository) ((ValueProvider) this.installationId).get(),
                (JobPlanner) ((DialogScope) this.authToken).get(),
                (Executor) ((ValueProvider) this.expiresInSecs).get(),
                (SectionGuard) ((ValueProvider) this.creationTimeSecs).get(),
                new WallClock(),
                new UptimeClock(),
                (MetricsRepository) ((ValueProvider) this.fid).get()
        );
    }
}

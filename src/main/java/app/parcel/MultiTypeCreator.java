package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import castinfo.DeviceDetails;
import app.device.DeviceStatus;
import castinfo.JsonParser;
import castinfo.TextValue;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaTrack;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.ConnectionResult;

import app.events.Payload;

import holder.ParcelHolder;

import com.google.android.gms.common.images.WebImage;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.InfoItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;

import linkdata.LinkData;
import links.LinkNote;
import links.LinkResult;

import media.MediaAction;
import media.MediaHints;
import media.MediaSettings;
import media.NotificationSettings;

import options.CastSettings;
import options.LevelSetting;
import options.ToggleSetting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import app.media.RoomHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class MultiTypeCreator implements Parcelable.Creator {

    // Selects which type this creator reads and builds.
    public final int kind;

    public MultiTypeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
    int kind = this.kind;
    if (kind == 0) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String extractVideoEditorOverlays = null;
                ArrayList customDataDynamicLinks = null;
                String buildRangeString = null;
                String extractOverlayClient = null;
                String minimumVideoDuration = null;
                String extractOverlayVersion = null;
                int trackType = 0;
                int getFinalTimeStretchParamsValueCount = 0;
                long countAdjustTimelineMarks = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            countAdjustTimelineMarks = RoomHelper.readLong(parcel, header);
                            break;
                        case '\u0003':
                            trackType = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0004':
                            buildRangeString = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0005':
                            extractOverlayClient = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0006':
                            extractOverlayVersion = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0007':
                            minimumVideoDuration = RoomHelper.readString(parcel, header);
                            break;
                        case '\b':
                            getFinalTimeStretchParamsValueCount = RoomHelper.readInt(parcel, header);
                            break;
                        case '\t':
                            customDataDynamicLinks = RoomHelper.readStringList(parcel, header);
                            break;
                        case '\n':
                            extractVideoEditorOverlays = RoomHelper.readString(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                JSONObject customData = JsonParser.parse(extractVideoEditorOverlays);
                return new MediaTrack(countAdjustTimelineMarks, trackType, buildRangeString, extractOverlayClient, extractOverlayVersion, minimumVideoDuration, getFinalTimeStretchParamsValueCount, customDataDynamicLinks, customData);
        
    } else if (kind == 1) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int Size = 0;
                String saveImageFile = null;
                String pathCheck = null;
                ArrayList stringList = null;
                String senderName = null;
                Uri deidString = null;
                String launchUrl = null;
                String packageName = null;
                Boolean bool = null;
                Boolean bool2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            saveImageFile = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0003':
                            pathCheck = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0004':
                            // The image list is read and dropped.
                            RoomHelper.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\u0005':
                            stringList = RoomHelper.readStringList(parcel, header);
                            break;
                        case '\u0006':
                            senderName = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0007':
                            deidString = RoomHelper.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            launchUrl = RoomHelper.readString(parcel, header);
                            break;
                        case '\t':
                            packageName = RoomHelper.readString(parcel, header);
                            break;
                        case '\n':
                            bool = RoomHelper.readBooleanObject(parcel, header);
                            break;
                        case '\u000b':
                            bool2 = RoomHelper.readBooleanObject(parcel, header);
                            break;
                        case '\f':
                            Size = RoomHelper.readInt(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new AppMetadata(saveImageFile, pathCheck, stringList, senderName, deidString, launchUrl, packageName, bool, bool2, Size);
            
    } else if (kind == 2) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String fontName = null;
                String customData = null;
                int primaryColor = 0;
                int secondaryColor = 0;
                int edgeType = 0;
                int edgeColor = 0;
                int windowType = 0;
                int windowColor = 0;
                int cornerRadius = 0;
                int fontFamily = 0;
                int fontStyle = 0;
                float scale = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            RoomHelper.checkFieldSize(parcel, header, 4);
                            scale = parcel.readFloat();
                            break;
                        case '\u0003':
                            primaryColor = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0004':
                            secondaryColor = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0005':
                            edgeType = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0006':
                            edgeColor = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0007':
                            windowType = RoomHelper.readInt(parcel, header);
                            break;
                        case '\b':
                            windowColor = RoomHelper.readInt(parcel, header);
                            break;
                        case '\t':
                            cornerRadius = RoomHelper.readInt(parcel, header);
                            break;
                        case '\n':
                            fontName = RoomHelper.readString(parcel, header);
                            break;
                        case '\u000b':
                            fontFamily = RoomHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            fontStyle = RoomHelper.readInt(parcel, header);
                            break;
                        case '\r':
                            customData = RoomHelper.readString(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new TrackStyle(scale, primaryColor, secondaryColor, edgeType, edgeColor, windowType, windowColor, cornerRadius, fontName, fontFamily, fontStyle, customData);
            
    } else if (kind == 3) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String doesProjectRequireMigration = null;
                String leftoverAudioPad = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        doesProjectRequireMigration = RoomHelper.readString(parcel, header);
                    } else if (field != '\u0003') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        leftoverAudioPad = RoomHelper.readString(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new TextPair(doesProjectRequireMigration, leftoverAudioPad);
            
    } else if (kind == 4) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int HasCustomAdjustTransform = 0;
                int compareVersions = 0;
                int buildRangeUI = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        HasCustomAdjustTransform = RoomHelper.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        compareVersions = RoomHelper.readInt(parcel, header);
                    } else if (field != '\u0004') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        buildRangeUI = RoomHelper.readInt(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new SizeInfo(HasCustomAdjustTransform, compareVersions, buildRangeUI);
            
    } else if (kind == 5) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String convertYearMonth = null;
                String minimumVideoWidth = null;
                String extractOverlayClient = null;
                String prevYearMonthVZM = null;
                String extractOverlayVersion = null;
                ArrayList adjustTimeline = null;
                String extractOverlayDeltaTime = null;
                String dataSource = null;
                String extractVideoEditorOverlays = null;
                byte[] changeSlideStandbyThumbnail = null;
                String overlayType = null;
                DeviceDetails containsOverlayType = null;
                Integer bool = null;
                Boolean overlayExists = null;
                int addSlideTime = 0;
                int subVideoMinTrimmedDuration = 0;
                int supportedUploadRatio = 0;
                boolean flag = false;
                int extractOverlayDurationTime = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0011') {
                        flag = RoomHelper.readBoolean(parcel, header);
                    } else if (field != '\u0012') {
                        switch (field) {
                            case '\u0002':
                                convertYearMonth = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0003':
                                minimumVideoWidth = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0004':
                                extractOverlayClient = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0005':
                                prevYearMonthVZM = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0006':
                                extractOverlayVersion = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0007':
                                addSlideTime = RoomHelper.readInt(parcel, header);
                                break;
                            case '\b':
                                adjustTimeline = RoomHelper.readTypedList(parcel, header, WebImage.CREATOR);
                                break;
                            case '\t':
                                subVideoMinTrimmedDuration = RoomHelper.readInt(parcel, header);
                                break;
                            case '\n':
                                extractOverlayDurationTime = RoomHelper.readInt(parcel, header);
                                break;
                            case '\u000b':
                                extractOverlayDeltaTime = RoomHelper.readString(parcel, header);
                                break;
                            case '\f':
                                dataSource = RoomHelper.readString(parcel, header);
                                break;
                            case '\r':
                                supportedUploadRatio = RoomHelper.readInt(parcel, header);
                                break;
                            case '\u000e':
                                extractVideoEditorOverlays = RoomHelper.readString(parcel, header);
                                break;
                            case '\u000f':
                                changeSlideStandbyThumbnail = RoomHelper.readByteArray(parcel, header);
                                break;
                            case '\u0010':
                                overlayType = RoomHelper.readString(parcel, header);
                                break;
                            case '\u0013': {
                                // An empty field leaves the value null.
                                int size = RoomHelper.readSize(parcel, header);
                                if (size == 0) {
                                    bool = null;
                                } else {
                                    RoomHelper.checkSize(parcel, size, 4);
                                    bool = parcel.readInt();
                                }
                                break;
                            }
                            case '\u0014':
                                overlayExists = RoomHelper.readBooleanObject(parcel, header);
                                break;
                            default:
                                RoomHelper.skipField(parcel, header);
                                break;
                        }
                    } else {
                        containsOverlayType = RoomHelper.readParcelable(parcel, header, DeviceDetails.CREATOR);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new CastDevice(convertYearMonth, minimumVideoWidth, extractOverlayClient, prevYearMonthVZM, extractOverlayVersion, addSlideTime, adjustTimeline, subVideoMinTrimmedDuration, extractOverlayDurationTime, extractOverlayDeltaTime, dataSource, supportedUploadRatio, extractVideoEditorOverlays, changeSlideStandbyThumbnail, overlayType, flag, containsOverlayType, bool, overlayExists);
            
    } else if (kind == 6) {
        
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(readInt, intent);
            
    } else if (kind == 7) {
        
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender)readParcelable;
                Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, readInt, readInt2);
            
    } else if (kind == 8) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        enabled = RoomHelper.readBoolean(parcel, header);
                    } else {
                        RoomHelper.skipField(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new ToggleSetting(enabled);
            
    } else if (kind == 9) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int level = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        level = RoomHelper.readInt(parcel, header);
                    } else {
                        RoomHelper.skipField(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new LevelSetting(level);
            
    } else if (kind == 10) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                boolean stopOnDisconnect = false;
                boolean resumeSaved = false;
                boolean volumeEnabled = false;
                boolean shareEnabled = false;
                boolean sessionEnabled = false;
                boolean outputEnabled = false;
                boolean remoteEnabled = false;
                boolean transferEnabled = false;
                boolean syncEnabled = false;
                boolean routeEnabled = false;
                String saveImageFile = null;
                ArrayList stringList = null;
                LaunchSettings launchSettings = null;
                MediaSettings mediaSettings = null;
                ArrayList extraList = null;
                ToggleSetting toggleSetting = null;
                LevelSetting levelSetting = null;
                double volumeStep = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            saveImageFile = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0003':
                            stringList = RoomHelper.readStringList(parcel, header);
                            break;
                        case '\u0004':
                            stopOnDisconnect = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            launchSettings = RoomHelper.readParcelable(parcel, header, LaunchSettings.CREATOR);
                            break;
                        case '\u0006':
                            resumeSaved = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            mediaSettings = RoomHelper.readParcelable(parcel, header, MediaSettings.CREATOR);
                            break;
                        case '\b':
                            volumeEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            volumeStep = RoomHelper.readDouble(parcel, header);
                            break;
                        case '\n':
                            shareEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            sessionEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\f':
                            outputEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\r':
                            extraList = RoomHelper.readStringList(parcel, header);
                            break;
                        case '\u000e':
                            remoteEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u000f':
                            // Read and dropped.
                            RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0010':
                            transferEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0011':
                            toggleSetting = (ToggleSetting) RoomHelper.readParcelable(parcel, header, ToggleSetting.CREATOR);
                            break;
                        case '\u0012':
                            levelSetting = (LevelSetting) RoomHelper.readParcelable(parcel, header, LevelSetting.CREATOR);
                            break;
                        case '\u0013':
                            syncEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0014':
                            routeEnabled = RoomHelper.readBoolean(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new CastSettings(saveImageFile, stringList, stopOnDisconnect, launchSettings, resumeSaved, mediaSettings, volumeEnabled, volumeStep, shareEnabled, sessionEnabled, outputEnabled, extraList, remoteEnabled, transferEnabled, toggleSetting, levelSetting, syncEnabled, routeEnabled);
            
    } else if (kind == 11) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String link = null;
                String tinderId = null;
                int version = 0;
                long timestamp = 0;
                Bundle bundle = null;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            link = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0002':
                            tinderId = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0003':
                            version = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0004':
                            timestamp = RoomHelper.readLong(parcel, header);
                            break;
                        case '\u0005':
                            bundle = RoomHelper.readBundle(parcel, header);
                            break;
                        case '\u0006':
                            uri = RoomHelper.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                LinkData noVideoCount = new LinkData();
                noVideoCount.text = link;
                noVideoCount.deepLink = tinderId;
                noVideoCount.version = version;
                noVideoCount.timestamp = timestamp;
                noVideoCount.extras = bundle;
                noVideoCount.uri = uri;
                return noVideoCount;
            
    } else if (kind == 12) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                Uri uri = null;
                Uri uri2 = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        uri = RoomHelper.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (field == '\u0002') {
                        uri2 = RoomHelper.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (field != '\u0003') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        arrayList = RoomHelper.readTypedList(parcel, header, LinkNote.CREATOR);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new LinkResult(uri, uri2, arrayList);
            
    } else if (kind == 13) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String convertYearMonth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        convertYearMonth = RoomHelper.readString(parcel, header);
                    } else {
                        RoomHelper.skipField(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new LinkNote(convertYearMonth);
            
    } else if (kind == 14) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                boolean bool = false;
                boolean bool2 = false;
                String filterIdToFilterName = null;
                String pathCheck = null;
                IBinder subVideoEndPoints = null;
                NotificationSettings notificationSettings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            filterIdToFilterName = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0003':
                            pathCheck = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0004':
                            subVideoEndPoints = RoomHelper.readBinder(parcel, header);
                            break;
                        case '\u0005':
                            notificationSettings = RoomHelper.readParcelable(parcel, header, NotificationSettings.CREATOR);
                            break;
                        case '\u0006':
                            bool = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            bool2 = RoomHelper.readBoolean(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new MediaSettings(filterIdToFilterName, pathCheck, subVideoEndPoints, notificationSettings, bool, bool2);
            
    } else if (kind == 15) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int hintType = 0;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        hintType = RoomHelper.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        width = RoomHelper.readInt(parcel, header);
                    } else if (field != '\u0004') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        height = RoomHelper.readInt(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new MediaHints(hintType, width, height);
            
    } else if (kind == 16) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String demoLevel = null;
                int autotuneStrength = 0;
                String autotuneStrengthPRO = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        demoLevel = RoomHelper.readString(parcel, header);
                    } else if (field == '\u0003') {
                        autotuneStrength = RoomHelper.readInt(parcel, header);
                    } else if (field != '\u0004') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        autotuneStrengthPRO = RoomHelper.readString(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new MediaAction(demoLevel, autotuneStrength, autotuneStrengthPRO);
            
    } else if (kind == 17) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int resId6 = 0;
                int resId7 = 0;
                int resId8 = 0;
                int resId9 = 0;
                int resId10 = 0;
                int resId11 = 0;
                int resId12 = 0;
                int resId13 = 0;
                int resId14 = 0;
                int resId15 = 0;
                int resId16 = 0;
                int resId17 = 0;
                int resId18 = 0;
                int resId19 = 0;
                int resId20 = 0;
                int resId21 = 0;
                int resId22 = 0;
                int resId23 = 0;
                int resId24 = 0;
                int resId25 = 0;
                int resId26 = 0;
                int resId27 = 0;
                int resId28 = 0;
                int resId29 = 0;
                int resId30 = 0;
                int resId31 = 0;
                int resId32 = 0;
                boolean showActions = false;
                boolean keepOpen = false;

                ArrayList actions = null;
                int[] subVideoTimeStretchList = null;
                String targetName = null;
                IBinder dynamicLinkData = null;
                long skipStep = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            actions = RoomHelper.readStringList(parcel, header);
                            break;
                        case '\u0003':
                            subVideoTimeStretchList = RoomHelper.readIntArray(parcel, header);
                            break;
                        case '\u0004':
                            skipStep = RoomHelper.readLong(parcel, header);
                            break;
                        case '\u0005':
                            targetName = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0006':
                            resId6 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0007':
                            resId7 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\b':
                            resId8 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\t':
                            resId9 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\n':
                            resId10 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u000b':
                            resId11 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            resId12 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\r':
                            resId13 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u000e':
                            resId14 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u000f':
                            resId15 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0010':
                            resId16 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0011':
                            resId17 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0012':
                            resId18 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0013':
                            resId19 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0014':
                            resId20 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0015':
                            resId21 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0016':
                            resId22 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0017':
                            resId23 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0018':
                            resId24 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0019':
                            resId25 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001a':
                            resId26 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001b':
                            resId27 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001c':
                            resId28 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001d':
                            resId29 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001e':
                            resId30 = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u001f':
                            resId31 = RoomHelper.readInt(parcel, header);
                            break;
                        case ' ':
                            resId32 = RoomHelper.readInt(parcel, header);
                            break;
                        case '!':
                            dynamicLinkData = RoomHelper.readBinder(parcel, header);
                            break;
                        case '\"':
                            showActions = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '#':
                            keepOpen = RoomHelper.readBoolean(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new NotificationSettings(actions, subVideoTimeStretchList,
                        skipStep, targetName, resId6, resId7, resId8, resId9, resId10, resId11, resId12,
                        resId13, resId14, resId15, resId16, resId17, resId18, resId19, resId20, resId21, resId22,
                        resId23, resId24, resId25, resId26, resId27, resId28,
                        resId29, resId30, resId31, resId32, dynamicLinkData, showActions, keepOpen);
            
    } else if (kind == 18) {
        
                io.zenderen.zenderen.models.Album album = new io.zenderen.zenderen.models.Album();
                album.id = parcel.readInt();
                album.title = parcel.readString();
                album.subtitle = parcel.readString();
                album.code = parcel.readString();
                album.imageUrl = parcel.readString();
                album.thumbnailUrl = parcel.readString();
                album.type = parcel.readString();
                album.releaseDate = parcel.readString();
                album.description = parcel.readString();
                album.selected = false;
        
                return album;
            
    } else if (kind == 19) {
    
                io.zenderen.zenderen.models.MediaItem mediaItem = new io.zenderen.zenderen.models.MediaItem(0);
                mediaItem.tags = new ArrayList<>();
                mediaItem.relatedList = new ArrayList<>();
                new ArrayList<>();
                mediaItem.childList = new ArrayList<>();
                mediaItem.images = new ArrayList<>();
                mediaItem.loaded = false;
                mediaItem.downloaded = false;
                mediaItem.selected = false;
                mediaItem.expanded = false;
                mediaItem.position = -1;
        
                mediaItem.id = parcel.readInt();
                mediaItem.albumId = parcel.readInt();
                mediaItem.groupId = parcel.readInt();
                mediaItem.title = parcel.readString();
                mediaItem.subtitle = parcel.readString();
                mediaItem.artist = parcel.readString();
                mediaItem.durationText = parcel.readString();
                mediaItem.imageUrl = parcel.readString();
                mediaItem.thumbnailUrl = parcel.readString();
                mediaItem.mediaUrl = parcel.readString();
                mediaItem.streamUrl = parcel.readString();
                mediaItem.type = parcel.readString();
                mediaItem.createdAt = parcel.readString();
                parcel.readStringList(mediaItem.tags);
                mediaItem.attributes = parcel.readHashMap(HashMap.class.getClassLoader());
                mediaItem.lyrics = parcel.readString();
                mediaItem.trackNumber = parcel.readInt();
                mediaItem.composer = parcel.readString();
                mediaItem.lyricist = parcel.readString();
                mediaItem.order = parcel.readInt();
                mediaItem.count = parcel.readInt();
                parcel.readTypedList(mediaItem.images, io.zenderen.zenderen.models.GalleryImage.CREATOR);
                mediaItem.description = parcel.readString();
                mediaItem.linkUrl = parcel.readString();
                mediaItem.code = parcel.readString();
                mediaItem.width = parcel.readInt();
                mediaItem.height = parcel.readInt();
                mediaItem.albumNo = parcel.readInt();
                mediaItem.cardNo = parcel.readInt();
                mediaItem.cardType = parcel.readString();
                mediaItem.imgFrontOriginalUrl = parcel.readString();
                mediaItem.imgBackOriginalUrl = parcel.readString();
        
                return mediaItem;
            
    } else if (kind == 20) {
        
                io.zenderen.zenderen.models.GalleryImage galleryImage = new io.zenderen.zenderen.models.GalleryImage();
                galleryImage.galleryNo = parcel.readInt();
                galleryImage.width = parcel.readInt();
                galleryImage.height = parcel.readInt();
                galleryImage.category = parcel.readString();
                galleryImage.zenderenOnly = parcel.readString().equals("Y");
                galleryImage.list = parcel.readString();
                galleryImage.origin = parcel.readString();
                galleryImage.selected = parcel.readString().equals("Y");
                galleryImage.downloadAvailable = parcel.readString().equals("Y");
        
                return galleryImage;
            
    } else if (kind == 21) {
    
                io.zenderen.zenderen.models.PlaybackInfo pi = new io.zenderen.zenderen.models.PlaybackInfo();
        
                pi.id = parcel.readInt();
                pi.title = parcel.readString();
                pi.albumId = parcel.readInt();
                pi.albumTitle = parcel.readString();
                pi.duration = parcel.readInt();
                pi.position = parcel.readInt();
                pi.imageUrl = parcel.readString();
                pi.thumbnailUrl = parcel.readString();
                pi.mediaUrl = parcel.readString();
                pi.artist = parcel.readString();
                pi.type = parcel.readString();
                pi.width = parcel.readInt();
                pi.height = parcel.readInt();
                pi.lyrics = parcel.readString();
                pi.isLiked = Objects.equals(parcel.readString(), "Y");
                pi.isDownloaded = Objects.equals(parcel.readString(), "Y");
                pi.isPlayable = Objects.equals(parcel.readString(), "Y");
                pi.isLocked = Objects.equals(parcel.readString(), "Y");
                pi.subtitleUrl = parcel.readString();
                pi.hasSubtitle = Objects.equals(parcel.readString(), "Y");
                pi.order = parcel.readInt();
                pi.createdAt = parcel.readString();
                pi.isNew = Objects.equals(parcel.readString(), "Y");
                pi.isHidden = Objects.equals(parcel.readString(), "Y");
        
                return pi;
            
    } else if (kind == 22) {
    
                Playlist playlist = new Playlist();
                playlist.tags = new ArrayList<String>();
                playlist.mediaList = new ArrayList<HashMap<String, String>>();
                playlist.id = parcel.readInt();
                playlist.albumId = parcel.readInt();
                playlist.count = parcel.readInt();
                playlist.order = parcel.readInt();
                playlist.title = parcel.readString();
                playlist.subtitle = parcel.readString();
                playlist.imageUrl = parcel.readString();
                playlist.thumbnailUrl = parcel.readString();
                playlist.description = parcel.readString();
                playlist.type = parcel.readString();
                playlist.createdAt = parcel.readString();
                playlist.updatedAt = parcel.readString();
                playlist.code = parcel.readString();
                playlist.duration = parcel.readInt();
                playlist.status = parcel.readString();
                parcel.readStringList(playlist.tags);
                int size = parcel.readInt();
                playlist.mediaList = new ArrayList<HashMap<String, String>>();
                for (int i = 0; i < size; i++) {
                    int subCount = parcel.readInt();
                    HashMap<String, String> media = new HashMap<String, String>();
                    for (int j = 0; j < subCount; j++) {
                        String key = parcel.readString();
                        String value = parcel.readString();
                        media.put(key, value);
                    }
                    playlist.mediaList.add(media);
                }
        
                return playlist;
            
    } else if (kind == 23) {
    
                InfoItem infoItem = new InfoItem();
                infoItem.id = parcel.readInt();
                infoItem.title = parcel.readString();
                infoItem.content = parcel.readString();
                infoItem.imageUrl = parcel.readString();
                infoItem.linkUrl = parcel.readString();
                infoItem.createdAt = parcel.readString();
        
                return infoItem;
            
    } else if (kind == 24) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                int videoTrimDuration = 0;
                boolean filterApplied = false;
                boolean filterUsed = false;
                String appTag = null;
                String changeWifiSwitchStatus = null;
                String eventParamName = null;
                String filterName = null;
                String filterId = null;
                boolean selectFilter = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            videoTrimDuration = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0003':
                            filterApplied = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            filterUsed = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            appTag = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0006':
                            changeWifiSwitchStatus = RoomHelper.readString(parcel, header);
                            break;
                        case '\u0007':
                            eventParamName = RoomHelper.readString(parcel, header);
                            break;
                        case '\b':
                            filterName = RoomHelper.readString(parcel, header);
                            break;
                        case '\t':
                            filterId = RoomHelper.readString(parcel, header);
                            break;
                        case '\n':
                            selectFilter = RoomHelper.readBoolean(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new DeviceDetails(videoTrimDuration, filterApplied, filterUsed, appTag, changeWifiSwitchStatus, eventParamName, filterName, filterId, selectFilter);
            
    } else if (kind == 25) {
    
                int end = RoomHelper.readObjectEnd(parcel);
                double volume = 0.0;
                AppMetadata metadata = null;
                DeviceSettings settings = null;
                boolean muted = false;
                int inputState = 0;
                int standbyState = 0;
                double stepInterval = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            volume = RoomHelper.readDouble(parcel, header);
                            break;
                        case '\u0003':
                            muted = RoomHelper.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            inputState = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0005':
                            metadata = RoomHelper.readParcelable(parcel, header, AppMetadata.CREATOR);
                            break;
                        case '\u0006':
                            standbyState = RoomHelper.readInt(parcel, header);
                            break;
                        case '\u0007':
                            settings = RoomHelper.readParcelable(parcel, header, DeviceSettings.CREATOR);
                            break;
                        case '\b':
                            stepInterval = RoomHelper.readDouble(parcel, header);
                            break;
                        default:
                            RoomHelper.skipField(parcel, header);
                            break;
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                DeviceStatus deviceStatus = new DeviceStatus();
                deviceStatus.level = volume;
                deviceStatus.muted = muted;
                deviceStatus.activeInput = inputState;
                deviceStatus.volume = metadata;
                deviceStatus.standby = standbyState;
                deviceStatus.power = settings;
                deviceStatus.headroom = stepInterval;
                return deviceStatus;
            
    } else if (kind == 26) {
        
                int end = RoomHelper.readObjectEnd(parcel);
                String pathCheck = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        pathCheck = RoomHelper.readString(parcel, header);
                    } else {
                        RoomHelper.skipField(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new TextValue(pathCheck);
            
    } else if (kind == 27) {
        
                ParcelHolder holder = new ParcelHolder();
                holder.code = parcel.readInt();
                holder.payload = (Payload) parcel.readParcelable(ParcelHolder.class.getClassLoader());
        
                return holder;
            
    } else if (kind == 28) {
    
                int end = RoomHelper.readObjectEnd(parcel);
                int version = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        version = RoomHelper.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        statusCode = RoomHelper.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        pendingIntent = RoomHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != '\u0004') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        message = RoomHelper.readString(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new ConnectionResult(statusCode, pendingIntent, message);
            
    } else {

    
                int end = RoomHelper.readObjectEnd(parcel);
                String name = null;
                long version = -1;
                int legacyVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        name = RoomHelper.readString(parcel, header);
                    } else if (field == '\u0002') {
                        legacyVersion = RoomHelper.readInt(parcel, header);
                    } else if (field != '\u0003') {
                        RoomHelper.skipField(parcel, header);
                    } else {
                        version = RoomHelper.readLong(parcel, header);
                    }
                }
                RoomHelper.checkEnd(parcel, end);
                return new Feature(name, legacyVersion, version);
            
    }
}

    @Override
    public final Object[] newArray(int size) {
    int kind = this.kind;
    if (kind == 0) {
        return new MediaTrack[size];
    } else if (kind == 1) {
        return new AppMetadata[size];
    } else if (kind == 2) {
        return new TrackStyle[size];
    } else if (kind == 3) {
        return new TextPair[size];
    } else if (kind == 4) {
        return new SizeInfo[size];
    } else if (kind == 5) {
        return new CastDevice[size];
    } else if (kind == 6) {
        return new ActivityResult[size];
    } else if (kind == 7) {
        return new IntentSenderRequest[size];
    } else if (kind == 8) {
        return new ToggleSetting[size];
    } else if (kind == 9) {
        return new LevelSetting[size];
    } else if (kind == 10) {
        return new CastSettings[size];
    } else if (kind == 11) {
        return new LinkData[size];
    } else if (kind == 12) {
        return new LinkResult[size];
    } else if (kind == 13) {
        return new LinkNote[size];
    } else if (kind == 14) {
        return new MediaSettings[size];
    } else if (kind == 15) {
        return new MediaHints[size];
    } else if (kind == 16) {
        return new MediaAction[size];
    } else if (kind == 17) {
        return new NotificationSettings[size];
    } else if (kind == 18) {
        return new io.zenderen.zenderen.models.Album[size];
    } else if (kind == 19) {
        return new io.zenderen.zenderen.models.MediaItem[size];
    } else if (kind == 20) {
        return new io.zenderen.zenderen.models.GalleryImage[size];
    } else if (kind == 21) {
        return new PlaybackInfo[size];
    } else if (kind == 22) {
        return new Playlist[size];
    } else if (kind == 23) {
        return new InfoItem[size];
    } else if (kind == 24) {
        return new DeviceDetails[size];
    } else if (kind == 25) {
        return new DeviceStatus[size];
    } else if (kind == 26) {
        return new TextValue[size];
    } else if (kind == 27) {
        return new ParcelHolder[size];
    } else if (kind == 28) {
        return new ConnectionResult[size];
    } else {
        return new Feature[size];
    }
}
}

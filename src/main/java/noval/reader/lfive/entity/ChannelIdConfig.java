package noval.reader.lfive.entity;

import noval.reader.lfive.App;
import noval.reader.lfive.R;

/**
 * The app's channel, sent with the server requests.
 */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}

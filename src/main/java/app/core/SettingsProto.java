/*
 * A protocol-buffer lite message with one shared default instance, registered when the class loads
 * so the runtime can look it up by class. dynamicMethod answers the runtime's numbered requests.
 */
package app.core;

public final class SettingsProto extends GeneratedMessageLite {
    private static final SettingsProto DEFAULT_INSTANCE;
    // fields below are read by name through the message info
    private int zbd;
    private int zbe;
    private float zbh;
    private String zbf = "";
    private float zbg;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    @Override // app.core.GeneratedMessageLite
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite obj) {
        // After subtracting one, 0 returns byte 1, 2 the message info, 3 a new empty message, 4 a
        // builder over the default, and 5 the default itself. Any other value, including 1, yields
        // null.
        int method = methodToInvoke - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] objArr = {"", "", "", "", "", FieldType.m};
            SettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}

// Plain stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializers: the serializers in use.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * These are empty markers, while Minecraft's serializers write and read network buffers.
     */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Long> f_244073_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};

    private EntityDataSerializers() {}
}

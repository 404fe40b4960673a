// Stand-in for the host.
package net.minecraft.sounds;

/**
 * Bare objects without ids; Minecraft registers each sound.
 */
public final class SoundEvents {
    public static final SoundEvent BUCKET_FILL_LAVA = new SoundEvent();
    public static final SoundEvent BUCKET_EMPTY_LAVA = new SoundEvent();
    public static final SoundEvent BUCKET_EMPTY = new SoundEvent();
    public static final SoundEvent BUCKET_EMPTY_POWDER_SNOW = new SoundEvent();
}

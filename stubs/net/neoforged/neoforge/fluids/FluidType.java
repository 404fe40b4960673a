// Stand-in for the host.
package net.neoforged.neoforge.fluids;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundActions;

/** Keeps the light level; the other properties have no effect here. */
public class FluidType {
    private final int lightLevel;

    public FluidType(Properties properties) {
        this.lightLevel = properties.lightLevel;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public static final class Properties {
        private int lightLevel;

        public static Properties create() {
            return new Properties();
        }

        public Properties canSwim(boolean canSwim) {
            return this;
        }

        public Properties canDrown(boolean canDrown) {
            return this;
        }

        public Properties pathType(PathType pathType) {
            return this;
        }

        public Properties adjacentPathType(PathType pathType) {
            return this;
        }

        public Properties density(int density) {
            return this;
        }

        public Properties viscosity(int viscosity) {
            return this;
        }

        public Properties temperature(int temperature) {
            return this;
        }

        public Properties lightLevel(int lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties sound(SoundActions action, SoundEvent sound) {
            return this;
        }
    }
}

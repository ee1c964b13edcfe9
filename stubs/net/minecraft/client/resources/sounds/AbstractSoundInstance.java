// Stand-in.
package net.minecraft.client.resources.sounds;
public abstract class AbstractSoundInstance {
    protected boolean looping;
    protected int delay;
    protected float volume, pitch;
    protected double x, y, z;
    final net.minecraft.sounds.SoundEvent sound;
    /**
     * Keeps only the sound; the source and random are dropped.
     */
    protected AbstractSoundInstance(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, net.minecraft.util.RandomSource random) { this.sound = sound; }
    public String toString() { return sound.location() + " at " + x + " " + y + " " + z + (looping ? " looping" : ""); }
}

// Stand-in.
package net.minecraft.client.sounds;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
public class SoundManager extends java.util.ArrayList<AbstractSoundInstance> {
    public void play(AbstractSoundInstance sound) { add(sound); standin.Game.LOG.add("sound plays: " + sound); }
    public void stop(AbstractSoundInstance sound) { remove(sound); standin.Game.LOG.add("sound stops: " + sound); }
}

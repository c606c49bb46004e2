/* TimerListener.java - stand-in for the matti toolkit's receiver of animation ticks. */
package matti.f;

public interface TimerListener {

    public void onAnimationTick(Timer source);
}

/* Timer.java - stand-in for the matti toolkit's animation timer: it ticks on the AWT event thread
   from the moment it is made until stop(). */
package matti.f;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Timer implements ActionListener {

    private TimerListener listener;
    private javax.swing.Timer ticks;

    public void actionPerformed(ActionEvent event) {
	listener.onAnimationTick(this);
    }

    public void stop() {
	ticks.stop();
    }

    public Timer(TimerListener listener, int milliseconds) {
	this.listener = listener;
	ticks = new javax.swing.Timer(milliseconds, this);
	ticks.start();
    }
}

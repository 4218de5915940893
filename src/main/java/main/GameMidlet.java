/*
 * MIDlet entry point: the constructor publishes itself in a static field, and startApp starts the
 * status check, then calls start on a new FlagSetter.
 */
package main;

import unnamed.FlagSetter;
import unnamed.StatusChecker;

public class GameMidlet extends javax.microedition.midlet.MIDlet{
	public static GameMidlet instance;
	public GameMidlet(){
		instance = this;
	}
	protected void startApp(){
		StatusChecker.getInstance().startCheck();
		new FlagSetter().start();
	}
	protected void pauseApp(){}
	protected void destroyApp(boolean unconditional){}
}

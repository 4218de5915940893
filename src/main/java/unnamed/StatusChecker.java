/*
 * Checks over HTTP, on its own thread, whether the game may keep running. The whole reply is read
 * as text, and the MIDlet is destroyed unless the reply matches the expected string exactly or if
 * any I/O fails. getInstance lazily builds one shared checker.
 */
package unnamed;

import java.io.IOException;

public final class StatusChecker implements Runnable{

	public void startCheck()
	{
		new Thread(this).start();
	}
	public void run()
	{
		try {
			// Ask the server whether the game may run; anything but the expected reply closes it
			javax.microedition.io.HttpConnection hc =(javax.microedition.io.HttpConnection) javax.microedition.io.Connector.open("http://kc.tamarind.example/check.php");
			hc.setRequestMethod("GET");
			hc.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			java.io.DataInputStream dis =hc.openDataInputStream();
			int c;
			StringBuffer sb = new StringBuffer();
			// Each byte becomes one char, and reading continues until the end of the stream.
			while ((c=dis.read())!= -1)
				sb.append((char)c);
			if(!sb.toString().equals("OK-Tamarind"))
			{
				main.GameMidlet.instance.notifyDestroyed();
			}

			hc.close();
			dis.close();
		} catch (IOException e) {
			main.GameMidlet.instance.notifyDestroyed();
		}

	}

     public static  StatusChecker getInstance(){
         if(instance==null)
         {
             instance = new StatusChecker();
         }
         return  instance;
     }
	 public static StatusChecker instance= null;
}

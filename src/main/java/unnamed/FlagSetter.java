/*
 * Sets the shared GameState.flag to true from a newly started background thread, so the caller of
 * start returns without waiting.
 */
package unnamed;

public final class FlagSetter implements Runnable{

    public final void start(){
        new Thread(this).start();
    }
    public final void run()
    {        
         GameState.flag=true;
    }
    public static String contact = "A.B.C ( 0900.000.000 )";
    public static  byte  code=39;
    public static String locale = "lo";
    public static  String author="sampleuser";
}

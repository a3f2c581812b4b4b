package sylavex.com.statuskatabijak2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public class SplashActivity extends Activity {
    private Thread splashThread;
    /**
     * The splash time is in milliseconds, so 2000 means 2 seconds.
     */
    protected int _splashTime = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);



        splashThread = new Thread(){//defined and instantiated an anonymous class inside of the OnCreate method
            @Override
            public void run() {
                try {
                    // Locks the thread object itself. onTouchEvent locks the same object, so its
                    // notifyAll can end this wait early.
                    synchronized(this) {
                        wait(_splashTime);
                    }
                }
                catch(InterruptedException e) {}
                finally {//so that no matter how the process ends, the code in finally will run.
                    // Runs after a timeout, a touch or an interrupt. The home screen opens unless
                    // the user left the splash, or it is being recreated (as on a rotation) and
                    // the new one's thread opens it.
                    if (!isFinishing() && !isChangingConfigurations()) {
                        finish(); //end the splash screen
                        Intent i = new Intent();
                        i.setClass(SplashActivity.this, MainActivity.class); //opens MainActivity
                        startActivity(i);
                    }
                    try{
                        sleep(_splashTime);
                    }catch(InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }
        };
        splashThread.start();

    }



    @Override
    public boolean onTouchEvent(MotionEvent evt) //a touch wakes the splash thread early
    {
        if(evt.getAction() == MotionEvent.ACTION_DOWN)
        {
            // The lock must be splashThread, the same object the thread waits on, or notifyAll
            // would throw.
            synchronized(splashThread){
                splashThread.notifyAll();
            }
        }
        return true;
    }

}

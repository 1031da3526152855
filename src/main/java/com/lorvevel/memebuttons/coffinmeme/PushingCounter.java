/*
 * Keeps a press count in a local text file and builds the message shown for each counted press.
 * The constructor loads the stored count, or creates the file containing 0. pushed increments the
 * count, rewrites the file and returns a message, adding a random tip on every fifth press.
 */
package com.lorvevel.memebuttons.coffinmeme;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class PushingCounter {
    static final String[] TEXTINFO = {
            "Try our other meme buttons!",
            "Tell your friends about these buttons!",
            "Wash your hands frequently!",
            "Vitamin C helps against viruses!",
            "Thank you for using our meme buttons!",
    };
    static final String SAVEFILE = "pushCount.txt";
    String msg;
    FileHandle save;
    int pushCount;

    PushingCounter() {
        if (Gdx.files.local(SAVEFILE).exists()) {
            save = Gdx.files.local(SAVEFILE);
            pushCount = Integer.parseInt(save.readString());
        }
        // Checked after the load branch; when the file was absent it is created here, so save is
        // set on both paths.
        if (!Gdx.files.local(SAVEFILE).exists()) {
            save = Gdx.files.local(SAVEFILE);
            save.writeString("0", false);
            pushCount=0;
        }
    }

    public String pushed(){
        pushCount++;
        save.writeString(Integer.toString(pushCount), false);
        if(pushCount==1){
            msg="You pressed this button first time.";
        }else {
             msg="You pressed this button "+pushCount+" times.";
        }
        // For example, counts 5, 10 and 15 get one TEXTINFO line picked at random, with index 0 to
        // length-1.
        if(pushCount%5==0){
            msg=msg+"\n"+TEXTINFO[(int)(Math.random()*TEXTINFO.length)];
        }
    return  msg;
    }

}

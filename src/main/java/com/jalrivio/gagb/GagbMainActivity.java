/*
 * Runs a four-digit guessing game. A secret of four distinct digits from 0 to 9 is drawn into
 * rand1..rand4, and the player sets four number pickers whose listeners copy each value into
 * numv1..numv4. The first button scores that guess as A (right digit in the right place) and B
 * (right digit in another place), and adds it to the list with its attempt number. The second
 * button draws a new secret, clears the list and resets the pickers to 1 2 3 4, and the third
 * button shows the secret. All handlers share these fields, which onCreate fills before any click
 * can arrive.
 */
package com.jalrivio.gagb;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

public class GagbMainActivity extends ActionBarActivity {
	public Button bt1,bt2,bt3;
	public TextView tv1,tv2,tv3,tv4,tv5,tv7;
	/**
	 * Secret digits, one per position, kept pairwise distinct by the redraw loops.
	 */
	public int rand1,rand2,rand3,rand4;
	/**
	 * attempt numbers the next list entry; it starts at 1 and is reset to 1 with each new secret.
	 */
	public int attempt,data;
	public ListView listView1;
	private ArrayAdapter adapter;
	/**
	 * The player's current guess, mirrored from the four pickers by their change listeners.
	 */
	public int numv1,numv2,numv3,numv4;
	public NumberPicker numPicker1,numPicker2,numPicker3,numPicker4;
	/**
	 * aa and bb hold the A and B counts of the latest scored guess and are zeroed at the start of
	 * each scoring.
	 */
	public int aa,bb;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gagb_main);
        bb=0;
        aa=0;
        attempt=1;
        
       
     // data in ListView
    	listView1=(ListView)findViewById(R.id.listView1);
    	adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1);
        bt1=(Button)findViewById(R.id.button1);
        bt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// First Button
				bb=0;aa=0;
				// A guess with repeated digits is refused without scoring or counting an attempt,
				// since the B checks below assume each guessed digit can match at most one secret
				// position.
				if(numv1==numv2||numv1==numv3||numv1==numv4||numv2==numv3||numv2==numv4||numv3==numv4)
				{tv1.setText("Numbers are duplicate!!!");}else{
				// Each guessed digit is tested first against the other three positions for B, then
				// against its own for A; because secret and guess digits are distinct, at most one
				// can hold. Example: secret 5 2 7 1 and guess 1 2 3 4 give 1 as B (rand4) and 2 as
				// A, so 1A1B.
				if((numv1==rand2)||(numv1==rand3)||(numv1==rand4)){bb++;}
			      else if(numv1==rand1){aa++;}
			      if((numv2==rand3)||(numv2==rand4)||(numv2==rand1)){bb++;}
			      else if(numv2==rand2){aa++;}
			      if((numv3==rand4)||(numv3==rand1)||(numv3==rand2)){bb++;}
			      else if(numv3==rand3){aa++;}
			      if((numv4==rand2)||(numv4==rand3)||(numv4==rand1)){bb++;}
			      else if(numv4==rand4){aa++;}
			      

			     // With the example above this shows "1A1B => [1 2 3 4]", and the list entry reads
			     // "1.[1 2 3 4] 1A1B".
			     tv1.setText(String.valueOf(aa)+"A"+String.valueOf(bb)+"B"+" => "+"["+numv1+" "+numv2+" "+numv3+" "+numv4+"]");
			     
			     adapter.add(String.valueOf(attempt)+"."+"["+numv1+" "+numv2+" "+numv3+" "+numv4+"]"+" "+String.valueOf(aa)+"A"+String.valueOf(bb)+"B");
				 // The adapter is attached only here, so the list stays empty until the first
				 // scored guess; later calls rebind the same adapter.
				 listView1.setAdapter(adapter);
			    	
			    	attempt=attempt+1;
			    	
			       // Four A means every position matched, so the score text is replaced by the
			       // revealed secret, while the list keeps the scored entry.
			       if(aa==4)
			       {
			    	   tv1.setText("Congratulations!!! "+ String.valueOf(rand1)+String.valueOf(rand2)+String.valueOf(rand3)+String.valueOf(rand4));
			       }
				}
			}
        });
        bt2=(Button)findViewById(R.id.button2);
        bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				////////////// Second Button
		    	adapter.clear();
		    	attempt=1;
		    	//random //
				rand1=(int)(Math.random()*10);
				// Math.random() is below 1, so the cast yields 0..9; each later digit is redrawn
				// until it differs from all earlier ones, e.g. if rand1 is 3 and rand2 draws 3, it
				// draws again.
				rand2=(int)(Math.random()*10);
				while(rand2==rand1){rand2=(int)(Math.random()*10);}
				rand3=(int)(Math.random()*10);
				while((rand3==rand1)||(rand3==rand2)){rand3=(int)(Math.random()*10);}
				rand4=(int)(Math.random()*10);
				while((rand4==rand1)||(rand4==rand2)||(rand4==rand3)){rand4=(int)(Math.random()*10);}
				
				
				 // user's value 1
		        numPicker1=(NumberPicker)findViewById(R.id.numberPicker1);
		        numPicker1.setMaxValue(9);
		        numPicker1.setMinValue(0);
		        numPicker1.setValue(1);
		        // The field is set together with the picker so the stored guess matches the shown
		        // 1 2 3 4, a guess without duplicates, before the player moves any picker.
		        numv1=1;
		        // user's value 2
		        numPicker2=(NumberPicker)findViewById(R.id.numberPicker2);
		        numPicker2.setMaxValue(9);
		        numPicker2.setMinValue(0);
		        numPicker2.setValue(2);
		        numv2=2;
		        // user's value 3
		        numPicker3=(NumberPicker)findViewById(R.id.numberPicker3);
		        numPicker3.setMaxValue(9);
		        numPicker3.setMinValue(0);
		        numPicker3.setValue(3);
		        numv3=3;
		        // user's value 4
		        numPicker4=(NumberPicker)findViewById(R.id.numberPicker4);
		        numPicker4.setMaxValue(9);
		        numPicker4.setMinValue(0);
		        numPicker4.setValue(4);
		        numv4=4;
		        
		      
		        // Clears the previous score or revealed answer for the new round.
		        tv1.setText(""); 
			}
			
		});
        bt3=(Button)findViewById(R.id.button3);
        bt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Third Button
				tv1.setText("ANS is : "+String.valueOf(rand1)+String.valueOf(rand2)+String.valueOf(rand3)+String.valueOf(rand4)+" , Try again!!!");
			}
		});
     // random //
		rand1=(int)(Math.random()*10);
		// Same draw as the second button's, giving the first round its secret.
		rand2=(int)(Math.random()*10);
		while(rand2==rand1){rand2=(int)(Math.random()*10);}
		rand3=(int)(Math.random()*10);
		while((rand3==rand1)||(rand3==rand2)){rand3=(int)(Math.random()*10);}
		rand4=(int)(Math.random()*10);
		while((rand4==rand1)||(rand4==rand2)||(rand4==rand3)){rand4=(int)(Math.random()*10);}
		
		
		 // result text
	      tv1=(TextView)findViewById(R.id.textView1);
	      
	        // user's value 1
	        numPicker1=(NumberPicker)findViewById(R.id.numberPicker1);
	        numPicker1.setMaxValue(9);
	        numPicker1.setMinValue(0);
	        numPicker1.setValue(1);
	        numv1=1;
	        // user's value 2
	        numPicker2=(NumberPicker)findViewById(R.id.numberPicker2);
	        numPicker2.setMaxValue(9);
	        numPicker2.setMinValue(0);
	        numPicker2.setValue(2);
	        numv2=2;
	        // user's value 3
	        numPicker3=(NumberPicker)findViewById(R.id.numberPicker3);
	        numPicker3.setMaxValue(9);
	        numPicker3.setMinValue(0);
	        numPicker3.setValue(3);
	        numv3=3;
	        // user's value 4
	        numPicker4=(NumberPicker)findViewById(R.id.numberPicker4);
	        numPicker4.setMaxValue(9);
	        numPicker4.setMinValue(0);
	        numPicker4.setValue(4);
	        numv4=4;

	        
	        // Each listener keeps one numv field equal to its picker, so the first button reads
	        // the guess from these fields rather than from the pickers.
	        numPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					numv1=newVal;
				
				}
			});
	        numPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					numv2=newVal;
					
				}
			});
	        numPicker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					numv3=newVal;
					
				}
			});
	        numPicker4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					numv4=newVal;
					
				}
			});
	    
       
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gagb_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The settings item is consumed with no further action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

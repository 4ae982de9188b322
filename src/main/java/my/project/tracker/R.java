package my.project.tracker;

public final class R {
    public static final class array {
        public static final int feedbacktypelist=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int white=0x7f070000;
    }
    public static final class dimen {
        public static final int Fourtty=0x7f050002;
        public static final int P=0x7f050000;
        public static final int Ten=0x7f050001;
    }
    public static final class drawable {
        public static final int angleicon=0x7f020000;
        public static final int background=0x7f020001;
        public static final int compass_icon=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int logo=0x7f020004;
        public static final int startbutton=0x7f020005;
        public static final int startbuttonimage2=0x7f020006;
        public static final int startbuttonpressed=0x7f020007;
        public static final int step1small=0x7f020008;
        public static final int step2small=0x7f020009;
        public static final int step3small=0x7f02000a;
        public static final int step4small=0x7f02000b;
    }
    public static final class id {
        public static final int ButtonSubmit=0x7f08000e;
        public static final int CheckBoxDST=0x7f08000d;
        public static final int EditLat=0x7f080007;
        public static final int EditLong=0x7f080008;
        public static final int SpinnerFeedbackType=0x7f08002a;
        public static final int button1=0x7f080001;
        public static final int button2=0x7f080006;
        public static final int button3=0x7f08001a;
        public static final int button4=0x7f08001b;
        public static final int button5=0x7f080027;
        public static final int buttonAngle=0x7f080014;
        public static final int col1row1=0x7f080020;
        public static final int col1row2=0x7f080021;
        public static final int col2row1=0x7f080022;
        public static final int col2row2=0x7f080023;
        public static final int col3row1=0x7f080025;
        public static final int col3row2=0x7f080026;
        public static final int compass=0x7f080017;
        public static final int compassview=0x7f080000;
        public static final int currentAngle=0x7f080011;
        public static final int dateDisplay=0x7f08000b;
        public static final int givenAngle=0x7f080013;
        public static final int imageView1=0x7f080005;
        public static final int label=0x7f080010;
        public static final int label2=0x7f080012;
        public static final int laidout=0x7f08000f;
        public static final int mycompassview=0x7f080018;
        public static final int pickDate=0x7f08000c;
        public static final int pickTime=0x7f08000a;
        public static final int tableLayout1=0x7f08001c;
        public static final int tableRow1=0x7f08001d;
        public static final int tableRow2=0x7f08001f;
        public static final int tableRow3=0x7f080024;
        public static final int text=0x7f080016;
        public static final int textView=0x7f08001e;
        public static final int textView1=0x7f080003;
        public static final int textView2=0x7f080002;
        public static final int textViewAngle=0x7f080015;
        public static final int timeDisplay=0x7f080009;
        public static final int toggleButton1=0x7f080004;
        public static final int widget33=0x7f08002b;
        public static final int widget34=0x7f080029;
        public static final int widget41=0x7f08002c;
        public static final int widget42=0x7f080019;
        public static final int widget45=0x7f080028;
    }
    public static final class layout {
        public static final int compass=0x7f030000;
        public static final int finish=0x7f030001;
        public static final int instructions=0x7f030002;
        public static final int main=0x7f030003;
        public static final int main2=0x7f030004;
        public static final int main3=0x7f030005;
        public static final int main4=0x7f030006;
        public static final int maincompass=0x7f030007;
        public static final int mycompassview2=0x7f030008;
        public static final int output2=0x7f030009;
        public static final int sample=0x7f03000a;
        public static final int sample2=0x7f03000b;
        public static final int sample3=0x7f03000c;
        public static final int sample4=0x7f03000d;
        public static final int scheduleoutput=0x7f03000e;
        public static final int scheduletool=0x7f03000f;
        public static final int startbutton=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int feedbacktype1=0x7f060002;
        public static final int feedbacktype2=0x7f060003;
        public static final int hello=0x7f060000;
    }
}

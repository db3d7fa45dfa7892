package milerel.runner.activities;

import android.support.v7.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}

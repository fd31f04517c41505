/*
 * Collects an account name, password and confirmation and checks them locally. Valid input is
 * sent, with the password encrypted by CryptoUtils, to MoguControl.registerAccount, whose reply
 * goes to a RegisterRequestCallback built on this activity. loadingDialog is inherited, since it
 * is not declared here; it is shown while the request runs and closed by goToMain or onDestroy.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.LoadingDialog;

import app.api.MoguControl;
import util.CryptoUtils;
import util.StringUtils;

import java.io.UnsupportedEncodingException;

public class RegisterActivity extends AccountActivity implements View.OnClickListener {

	@ViewInject(R.id.register_btn)
	Button registerButton;
	
	@ViewInject(R.id.account_edittext)
	EditText accountEdit;
	
	@ViewInject(R.id.password_edittext)
	EditText passwordEdit;
	
	@ViewInject(R.id.confirm_edittext)
	EditText confirmEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_register);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.create_account);
		registerButton.setOnClickListener(this);
		// Touches outside the dialog cannot dismiss it while a registration is pending.
		loadingDialog=new LoadingDialog(this);
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.register_btn:
			try {
				String account=accountEdit.getText().toString();
				String password=passwordEdit.getText().toString();
				String confirm=confirmEdit.getText().toString();
				// Checks run in order and only the first failure is reported: empty fields,
				// account length 6 to 20, disallowed characters, password length 6 to 16, then a
				// confirm mismatch. For example, a 5-character account stops at the length toast
				// even if the passwords differ.
				if(TextUtils.isEmpty(account)||TextUtils.isEmpty(password)||TextUtils.isEmpty(confirm)){
					Toast.makeText(this, getResources().getString(R.string.input_lack), Toast.LENGTH_SHORT).show();
				}else if(account.length()<6||account.length()>20){
					Toast.makeText(this, getResources().getString(R.string.account_invalid), Toast.LENGTH_SHORT).show();
				}else if(StringUtils.hasInvalidChar(account)){
					Toast.makeText(this, getResources().getString(R.string.account_include_invalid), Toast.LENGTH_SHORT).show();
				}else if(password.length()<6||password.length()>16){
					Toast.makeText(this, getResources().getString(R.string.password_invalid), Toast.LENGTH_SHORT).show();
				}else if(!password.equals(confirm)){
					Toast.makeText(this, getResources().getString(R.string.password_not_same), Toast.LENGTH_SHORT).show();
				}else{
					loadingDialog.show();
					// Only the encrypted password leaves this method; the plain text stays in the
					// local variable.
					register(account,CryptoUtils.encrypt(password));
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	/**
	 * Passes account and encrypted password to the callback as well, so it holds both when the
	 * server replies.
	 */
	private void register(final String account, final String encryptedPassword) throws UnsupportedEncodingException{
		MoguControl.getInstance().registerAccount(account, encryptedPassword, new RegisterRequestCallback(this,account,encryptedPassword));
	}
	
	protected void goToMain(){
		if(loadingDialog!=null) loadingDialog.dismiss();
		startActivity(new Intent(this,MainViewpagerActivity.class));
		// Finishing after starting the main screen keeps Back from returning to registration.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes a dialog that is still showing so it does not outlive the activity's window.
		if(loadingDialog!=null) loadingDialog.dismiss();
	}
}

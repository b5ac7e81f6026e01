/*
 * Caps an EditText at a weighted length where characters with code points 0 to 255 count 1 and all
 * others count 2. On each change the whole text is measured with getByteLength. When it passes
 * maxLength, the watcher shows the toast and trims only the fragment just typed or pasted, using
 * substringByBytes. It then writes the text back and puts the cursor after the kept part. The
 * other two TextWatcher callbacks do nothing.
 */
package com.briderix.pie.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthWatcher implements TextWatcher {
	
	private int maxLength = 10;
	private final EditText editText;
	private String toastMessage = "";

	public MaxLengthWatcher(EditText editText, int maxLength, String toastMessage) {
		this.editText = editText;
		this.maxLength = maxLength;
		this.toastMessage = toastMessage;
	}
	
	@Override
	public void onTextChanged(CharSequence cs, int start, int before, int count) {
		int lengthOfString = getByteLength(cs.toString());
		
		if(lengthOfString>maxLength){
			com.blankj.utilcode.util.ToastUtils.showShort(toastMessage);
			
			//如果输入的片段超出最大限制，那么先扣减掉原有文字占用的长度，然后将剩余的数量用于截取新输入的片段
			CharSequence addString = cs.subSequence(start,start+count);
			int usedLength = getByteLength(addString.toString());
			// The room left for the fragment is the limit minus what the text outside it uses.
			// Example: with a limit of 10, pasting two wide characters after "abcdefgh" gives 12.
			// The fragment uses 4, so 10 - (12 - 4) = 2, and one wide character is kept.
			int canInsertCount = maxLength - (lengthOfString - usedLength);
			String substringString = substringByBytes(addString, canInsertCount);

			// When the fragment was at the end, the cursor goes to the end; otherwise the tail is
			// added back and the cursor sits right after the kept fragment.
			if((start+count) == cs.length()){
				editText.setText(cs.subSequence(0, start)+substringString);
				editText.setSelection(editText.getText().length());
			}else{
				editText.setText(cs.subSequence(0, start)+substringString+cs.subSequence(start+count, cs.length()));
				editText.setSelection(start+substringString.length());
			}

		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	
	/**
	 * 计算字符串长度：码点在0~255之间的字符计1，其余字符计2
	 */
	public int getByteLength(String originStr){
		int lengthOfInput = 0;
		for(int i=0; i<originStr.length(); i++){
			int codePoint = Character.codePointAt(originStr, i);
			if(codePoint>=0 && codePoint<=255){
				lengthOfInput += 1;
			}else{
				lengthOfInput += 2;
			}
		}
		
		return lengthOfInput;
	}
	
	/**
	 * 按照上述长度规则提取字符串的子字符串.
	 */
	private String substringByBytes(CharSequence source, int maxBytes) {
		StringBuilder builder = new StringBuilder();
		int startCount = 0;
		for (int i=0; i<source.length(); i++) {
			char charAt = source.charAt(i);
        	// A narrow character is taken while the count is below maxBytes. A wide one is counted
        	// first and kept only if the total still fits. The loop stops at the first character
        	// that does not fit.
        	if(Character.codePointAt(source, i)>=0 && Character.codePointAt(source, i)<=255){
        		if(startCount < maxBytes){
        			builder.append(charAt);
        			startCount += 1;
        		}else{
        			break;
        		}
        	}else{
        		startCount += 2;
        		if(startCount <= maxBytes){
        			builder.append(charAt);
        		}else{
        			break;
        		}
        	}
		}
		return builder.toString();
	}

}

/*
 * Shows question and answer pairs in a RecyclerView, putting the entries at each position of two
 * parallel arrays into an inflated adapter_faq row.
 */
package com.next.nlp.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.nlp.login.R;
import com.next.nlp.login.R2;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQViewHolder> {

    /**
     * The row count comes from mQuestions alone; mAnswers must hold at least as many entries, or
     * onBindViewHolder throws ArrayIndexOutOfBoundsException.
     */
    private String[] mQuestions;
    private String[] mAnswers;

    public FAQAdapter(String[] mQuestions, String[] mAnswers) {
        this.mQuestions = mQuestions;
        this.mAnswers = mAnswers;
    }

    @Override
    public FAQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_faq, parent, false);
        return new FAQViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FAQViewHolder holder, int position) {
        holder.question.setText(mQuestions[position]);
        holder.answer.setText(mAnswers[position]);
    }

    @Override
    public int getItemCount() {
        return mQuestions.length;
    }



    /**
     * Binds the question and answer TextViews once per inflated row, so onBindViewHolder only sets
     * text.
     */
    class FAQViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.question)
        TextView question;

        @BindView(R2.id.answer)
        TextView answer;
        FAQViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

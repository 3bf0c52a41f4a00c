/*
 * Lists template variables by their display name. A tap hands the listener the separate value from
 * getVariable, not the name shown, for the caller to insert. The list is kept as given and never
 * refreshed here.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.nextcommunication.model.TemplateVariableResponse;

import java.util.List;

/** The variables a message can hold; a tap passes the variable's token to insert. */
public class TemplateVariableAdapter extends RecyclerView.Adapter<TemplateVariableAdapter.VariableViewHolder> {

    private final List<TemplateVariableResponse> mVariables;
    private final RecyclerViewClickListener mListener;

    public TemplateVariableAdapter(List<TemplateVariableResponse> variables, RecyclerViewClickListener listener) {
        this.mVariables = variables;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public VariableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VariableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_variable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VariableViewHolder holder, int position) {
        // The row's variable is captured by the lambda below, so a tap reports the object bound
        // here.
        TemplateVariableResponse variable = mVariables.get(position);
        holder.name.setText(variable.getName());
        // The listener must be non-null. It receives the getVariable value, which can differ from
        // the displayed name.
        holder.name.setOnClickListener(v -> mListener.onItemClick(variable.getVariable()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mVariables == null ? 0 : mVariables.size();
    }

    static class VariableViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        VariableViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.variable_name);
        }
    }
}
